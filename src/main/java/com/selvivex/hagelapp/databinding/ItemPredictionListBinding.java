/*
 * Declares the views of the item_prediction_list layout as public final fields, including a
 * ConstraintLayout content view, day and time texts and four warning icons, plus a
 * PredictionListItemMvvm.ViewModel slot. Static inflate and bind factories return the concrete
 * binding for that layout. The constructor only stores the views handed in by a subclass, setVm is
 * left to that subclass, and getVm returns mVm. Each non-deprecated factory creates a
 * DataBinderMapperImpl, then delegates with a null binding component to a deprecated overload.
 * That overload calls inflateInternal or bind with R.layout.item_prediction_list and casts the
 * result.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.main.prediction.list.PredictionListItemMvvm;

public abstract class ItemPredictionListBinding extends ViewDataBinding {

    public final Barrier barrierOverview;

    public final ConstraintLayout contentView;

    public final ImageView ivRainSum;

    public final ImageView ivRaindrop;

    public final ImageView ivTemperature;

    public final ImageView ivWeatherSymbol;

    public final TextView ivWeatherText;

    public final ImageView ivWindDirection;

    public final TextView textDay;

    public final TextView textTime;

    public final TextView tvRain;

    public final TextView tvRainSum;

    public final TextView tvTemperatureMax;

    public final TextView tvTemperatureMin;

    public final TextView tvWindMax;

    public final ImageView warningFrost;

    public final ImageView warningRain;

    public final ImageView warningStorm;

    public final ImageView warningWind;

    /**
     * This is assigned only by a subclass's setVm, so it stays null and getVm returns null until a
     * model is bound.
     */
    protected PredictionListItemMvvm.ViewModel mVm;

    public ItemPredictionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrierOverview, ConstraintLayout contentView, ImageView ivRainSum,
        ImageView ivRaindrop, ImageView ivTemperature, ImageView ivWeatherSymbol,
        TextView ivWeatherText, ImageView ivWindDirection, TextView textDay, TextView textTime,
        TextView tvRain, TextView tvRainSum, TextView tvTemperatureMax, TextView tvTemperatureMin,
        TextView tvWindMax, ImageView warningFrost, ImageView warningRain, ImageView warningStorm,
        ImageView warningWind) {
        // The base class receives the count of observable slots that the subclass will register.
        // The constructor stores the views as given and does not check them for null.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierOverview = barrierOverview;
        this.contentView = contentView;
        this.ivRainSum = ivRainSum;
        this.ivRaindrop = ivRaindrop;
        this.ivTemperature = ivTemperature;
        this.ivWeatherSymbol = ivWeatherSymbol;
        this.ivWeatherText = ivWeatherText;
        this.ivWindDirection = ivWindDirection;
        this.textDay = textDay;
        this.textTime = textTime;
        this.tvRain = tvRain;
        this.tvRainSum = tvRainSum;
        this.tvTemperatureMax = tvTemperatureMax;
        this.tvTemperatureMin = tvTemperatureMin;
        this.tvWindMax = tvWindMax;
        this.warningFrost = warningFrost;
        this.warningRain = warningRain;
        this.warningStorm = warningStorm;
        this.warningWind = warningWind;
    }

    /**
     * Abstract, so the concrete binding decides how this list item model is stored and observed.
     */
    public abstract void setVm(PredictionListItemMvvm.ViewModel vm);

    public PredictionListItemMvvm.ViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates with no parent and does not attach the result, so the root view's layout params are
     * not taken from a container.
     */
    public static ItemPredictionListBinding inflate(LayoutInflater inflater) {
        // touches DataBindingUtil so that it is initialized
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(inflater, null);
    }

    /**
     * root supplies layout params either way, and the inflated tree is added to it only when
     * attachToRoot is true.
     */
    public static ItemPredictionListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so that it is initialized
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemPredictionListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The cast holds only if R.layout.item_prediction_list maps to a subclass of this type.
        // Otherwise it throws ClassCastException.
        return (ItemPredictionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_prediction_list, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemPredictionListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemPredictionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_prediction_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from item_prediction_list. A view from another layout
     * fails at the cast in the overload.
     */
    public static ItemPredictionListBinding bind(View view) {
        // touches DataBindingUtil so that it is initialized
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return bind(view, null);
    }

    @Deprecated
    public static ItemPredictionListBinding bind(View view, Object bindingComponent) {
        // The static bind inherited from ViewDataBinding takes the component first and the layout
        // id last, unlike this overload's argument order.
        return (ItemPredictionListBinding)bind(bindingComponent, view, R.layout.item_prediction_list);
    }
}
