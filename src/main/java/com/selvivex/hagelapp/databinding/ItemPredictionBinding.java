/*
 * Declares the views of the item_prediction layout as public final fields, plus a
 * PredictionItemViewModel slot, and provides static inflate and bind factories that return the
 * concrete binding for that layout. The constructor only stores the views handed in by a subclass;
 * setVm is left to that subclass, and getVm returns whatever mVm holds. The non-deprecated
 * factories create a DataBinderMapperImpl first, then delegate with a null binding component to
 * the deprecated overloads. Those overloads call inflateInternal or bind with
 * R.layout.item_prediction and cast the result.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.main.prediction.detail.PredictionItemViewModel;

public abstract class ItemPredictionBinding extends ViewDataBinding {

    public final Barrier barrierOverview;

    public final ImageView ivRainSum;

    public final ImageView ivRaindrop;

    public final ImageView ivTemperature;

    public final ImageView ivWeatherSymbol;

    public final TextView ivWeatherText;

    public final ImageView ivWindDirection;

    public final TextView textView2;

    public final TextView tvRain;

    public final TextView tvRainSum;

    public final TextView tvTemperatureMax;

    public final TextView tvTemperatureMin;

    public final TextView tvWindMax;

    public final LinearLayout warningContainer;

    /**
     * This is only set through a subclass's setVm, so getVm returns null until a model has been
     * bound.
     */
    protected PredictionItemViewModel mVm;

    public ItemPredictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrierOverview, ImageView ivRainSum, ImageView ivRaindrop,
        ImageView ivTemperature, ImageView ivWeatherSymbol, TextView ivWeatherText,
        ImageView ivWindDirection, TextView textView2, TextView tvRain, TextView tvRainSum,
        TextView tvTemperatureMax, TextView tvTemperatureMin, TextView tvWindMax,
        LinearLayout warningContainer) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierOverview = barrierOverview;
        this.ivRainSum = ivRainSum;
        this.ivRaindrop = ivRaindrop;
        this.ivTemperature = ivTemperature;
        this.ivWeatherSymbol = ivWeatherSymbol;
        this.ivWeatherText = ivWeatherText;
        this.ivWindDirection = ivWindDirection;
        this.textView2 = textView2;
        this.tvRain = tvRain;
        this.tvRainSum = tvRainSum;
        this.tvTemperatureMax = tvTemperatureMax;
        this.tvTemperatureMin = tvTemperatureMin;
        this.tvWindMax = tvWindMax;
        this.warningContainer = warningContainer;
    }

    /**
     * Abstract, so each concrete binding for this layout decides how the model is stored and
     * observed.
     */
    public abstract void setVm(PredictionItemViewModel vm);

    public PredictionItemViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates with no parent and without attaching, so the returned root gets no layout params
     * from a container.
     */
    public static ItemPredictionBinding inflate(LayoutInflater inflater) {
        // touches DataBindingUtil so that it is initialized
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(inflater, null);
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout params.
     */
    public static ItemPredictionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so that it is initialized
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemPredictionBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The cast holds only if R.layout.item_prediction maps to a subclass of this type. Any
        // other mapping throws ClassCastException.
        return (ItemPredictionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_prediction, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemPredictionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemPredictionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_prediction, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one. The view must come
     * from item_prediction for the cast in the overload to succeed.
     */
    public static ItemPredictionBinding bind(View view) {
        // touches DataBindingUtil so that it is initialized
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return bind(view, null);
    }

    @Deprecated
    public static ItemPredictionBinding bind(View view, Object bindingComponent) {
        return (ItemPredictionBinding)bind(bindingComponent, view, R.layout.item_prediction);
    }
}
