/*
 * Declares the binding for the settings layout: it holds the app bar, scroll container and toolbar
 * plus the SettingsMvvm.ViewModel variable, leaving setVm to a concrete subclass. Every static
 * inflate and bind method goes through ViewDataBinding with R.layout.fragment_settings; the
 * shorter overloads pass null for the root or component and false for attaching.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.settings.SettingsMvvm;

public abstract class FragmentSettingsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ScrollView container;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Returned by getVm; assigning it is left to the subclass's setVm.
     */
    protected SettingsMvvm.ViewModel mVm;

    public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, ScrollView container, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable SettingsMvvm.ViewModel vm);

    @Nullable
    public SettingsMvvm.ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    /**
     * Binds an already inflated fragment_settings view, passing no component.
     */
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_settings);
    }
}
