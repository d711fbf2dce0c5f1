/*
 * Declares the maintenance screen's binding: a close button and three text views from
 * R.layout.activity_maintenance, plus a bindable MaintenanceMvvm.ViewModel whose setter a subclass
 * provides. Every static inflate and bind form ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The single-argument forms pass a null component and,
 * for inflate, no parent.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.maintenance.MaintenanceMvvm;

public abstract class ActivityMaintenanceBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnClose;

    @NonNull
    public final TextView tvSubtext;

    @NonNull
    public final TextView tvTimeRange;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected MaintenanceMvvm.ViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots a subclass watches. The four views are
     * passed in already found and are stored as they are.
     */
    public ActivityMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnClose, TextView tvSubtext, TextView tvTimeRange, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.tvSubtext = tvSubtext;
        this.tvTimeRange = tvTimeRange;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass decides whether setting the model also schedules a rebind.
     */
    public abstract void setVm(@Nullable MaintenanceMvvm.ViewModel vm);

    @Nullable
    public MaintenanceMvvm.ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl dataBinderMapper = new DataBinderMapperImpl();
        // Resolves to the two-argument (inflater, component) overload with a null component, which
        // inflates without a parent and leaves the view unattached.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl dataBinderMapper = new DataBinderMapperImpl();
        // Equivalent to the four-argument form with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_maintenance, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Fixes the parent to null and attachToRoot to false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_maintenance, null, false, component);
    }

    public static ActivityMaintenanceBinding bind(@NonNull View view) {
        DataBinderMapperImpl dataBinderMapper = new DataBinderMapperImpl();
        // Goes through the deprecated two-argument form with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityMaintenanceBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the layout id, which ties the result to this binding type.
        return (ActivityMaintenanceBinding) ViewDataBinding.bind(component, view, R.layout.activity_maintenance);
    }
}
