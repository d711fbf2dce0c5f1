/*
 * Abstract binding for the item_addplaces_searchitem layout. It holds the SearchItemMvvm view
 * model but exposes no views as public fields, leaving the concrete subclass to keep its own view
 * references. The inflate and bind helpers call ViewDataBinding with this layout id and a null
 * component unless one is supplied.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.searchitem.SearchItemMvvm;

public abstract class ItemAddplacesSearchitemBinding extends ViewDataBinding {

    /**
     * Set only by a subclass's setVm; getVm returns it unchanged, so it is null before the first
     * set.
     */
    protected SearchItemMvvm.ViewModel mVm;
    public ItemAddplacesSearchitemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(SearchItemMvvm.ViewModel Vm);
    public SearchItemMvvm.ViewModel getVm() {
        return mVm;
    }
    public static ItemAddplacesSearchitemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so its static state is initialized
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Delegates with a null component, so the default binding component applies.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ItemAddplacesSearchitemBinding inflate(LayoutInflater inflater) {
        // touches DataBindingUtil so its static state is initialized
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // No parent and no attach, so the caller must add the returned root to a container.
        return inflate(inflater, null);
    }
    @Deprecated
    public static ItemAddplacesSearchitemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the layout maps to this binding type; otherwise it throws
        // ClassCastException.
        return (ItemAddplacesSearchitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_addplaces_searchitem, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemAddplacesSearchitemBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemAddplacesSearchitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_addplaces_searchitem, null, false, component);
    }
    /**
     * Binds a view that is already inflated rather than inflating a new one.
     */
    public static ItemAddplacesSearchitemBinding bind(View view) {
        // touches DataBindingUtil so its static state is initialized
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return bind(view, null);
    }
    @Deprecated
    public static ItemAddplacesSearchitemBinding bind(View view, Object component) {
        return (ItemAddplacesSearchitemBinding)ViewDataBinding.bind(component, view, R.layout.item_addplaces_searchitem);
    }
}
