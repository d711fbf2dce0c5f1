/*
 * Abstract binding for the item_addplaces_currentitem layout. It exposes the root LinearLayout as
 * currentPositionButton and holds the CurrentItemMvvm view model, which the concrete subclass
 * binds. Every inflate and bind helper ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, passing a null component unless one is given.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.currentitem.CurrentItemMvvm;

public abstract class ItemAddplacesCurrentitemBinding extends ViewDataBinding {

    /**
     * Written only by a subclass's setVm; getVm returns it unchanged, so it is null until a model
     * is set.
     */
    protected CurrentItemMvvm.ViewModel mVm;
    public final LinearLayout currentPositionButton;
    public ItemAddplacesCurrentitemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout currentPositionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once from the view the subclass mapped into slot 0, and final afterwards.
        this.currentPositionButton = currentPositionButton;
    }
    public abstract void setVm(CurrentItemMvvm.ViewModel Vm);
    public CurrentItemMvvm.ViewModel getVm() {
        return mVm;
    }
    public static ItemAddplacesCurrentitemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so its static state is initialized
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Passes a null component, so the default binding component is used.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ItemAddplacesCurrentitemBinding inflate(LayoutInflater inflater) {
        // touches DataBindingUtil so its static state is initialized
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Null parent with attach false, so the returned view tree has no parent until the caller
        // adds it.
        return inflate(inflater, null);
    }
    @Deprecated
    public static ItemAddplacesCurrentitemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes item_addplaces_currentitem maps to this binding type; a layout mapped
        // to another type would throw ClassCastException here.
        return (ItemAddplacesCurrentitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_addplaces_currentitem, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemAddplacesCurrentitemBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemAddplacesCurrentitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_addplaces_currentitem, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static ItemAddplacesCurrentitemBinding bind(View view) {
        // touches DataBindingUtil so its static state is initialized
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return bind(view, null);
    }
    @Deprecated
    public static ItemAddplacesCurrentitemBinding bind(View view, Object component) {
        return (ItemAddplacesCurrentitemBinding)ViewDataBinding.bind(component, view, R.layout.item_addplaces_currentitem);
    }
}
