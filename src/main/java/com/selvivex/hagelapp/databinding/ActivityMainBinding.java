/*
 * Declares the main screen's binding: three views from R.layout.activity_main (bottom navigation,
 * divider and content container) and a bindable MainMvvm.ViewModel whose setter is left to a
 * subclass. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the result is cast to this type.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.main.MainMvvm;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout mainContainer;

    @Bindable
    protected MainMvvm.ViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The three views are
     * the ones found while the layout was mapped.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomNavigationView bottomNavigationView, View divider, FrameLayout mainContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.divider = divider;
        this.mainContainer = mainContainer;
    }

    /**
     * Each subclass decides whether setting the model schedules a rebind.
     */
    public abstract void setVm(@Nullable MainMvvm.ViewModel vm);

    @Nullable
    public MainMvvm.ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl dataBinderMapper = new DataBinderMapperImpl();
        // The null argument selects the two-argument (inflater, component) overload, so the view
        // is inflated with no parent, left unattached, and has no binding component.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl dataBinderMapper = new DataBinderMapperImpl();
        // Equivalent to the four-argument form with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        DataBinderMapperImpl dataBinderMapper = new DataBinderMapperImpl();
        // Goes through the deprecated two-argument form with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the layout id, which ties the result to this binding type.
        return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
    }
}
