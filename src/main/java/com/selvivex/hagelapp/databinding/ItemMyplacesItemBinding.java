/*
 * Base binding for item_myplaces_item. It exposes a foreground layout, a weather image and a
 * temperature text view, plus one bindable view model of type MyPlaceItemMvvm.ViewModel whose
 * setter the subclass supplies. The static inflate and bind helpers pass
 * R.layout.item_myplaces_item to ViewDataBinding, with a null component when none is given.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.myplaces.master.recyclerview.item.MyPlaceItemMvvm;

public abstract class ItemMyplacesItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemForeground;
    @NonNull
    public final ImageView weatherImage;
    @NonNull
    public final TextView weatherTemperature;


    // variables
    @Nullable
    protected MyPlaceItemMvvm.ViewModel mVm;

    /**
     * Views arrive already located; only the fields are assigned here, and no view content is
     * written.
     */
    public ItemMyplacesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemForeground, ImageView weatherImage, TextView weatherTemperature) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemForeground = itemForeground;
        this.weatherImage = weatherImage;
        this.weatherTemperature = weatherTemperature;
    }


    /**
     * Abstract so the subclass can set its dirty state and schedule a rebind; getVm returns
     * whatever was last stored, null until a value is set.
     */
    public abstract void setVm(@Nullable MyPlaceItemMvvm.ViewModel Vm);

    @Nullable
    public MyPlaceItemMvvm.ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemMyplacesItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the (inflater, component) overload with a null component: no parent, and the
        // view is not attached.
        return inflate(inflater, null);
    }


    @NonNull
    public static ItemMyplacesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    @Deprecated
    public static ItemMyplacesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_myplaces_item, root, attachToRoot, component);
    }


    @NonNull
    @Deprecated
    public static ItemMyplacesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_myplaces_item, null, false, component);
    }


    /**
     * Attaches a binding to a view already inflated from item_myplaces_item, with a null
     * component.
     */
    public static ItemMyplacesItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }


    @Deprecated
    public static ItemMyplacesItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyplacesItemBinding) ViewDataBinding.bind(component, view, R.layout.item_myplaces_item);
    }
}
