/*
 * Declares the binding type for the precipitation colour-bar layout. Static inflate and bind
 * factories turn the layout resource, or a view already inflated from it, into an instance; when
 * no component is given they use the default binding component. The type holds the layout's two
 * variables, an API handle and a precipitation view model, behind getters. Its setters are
 * abstract and are implemented by a subclass that tracks changes and schedules rebinds.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.ui.main.precipitation.PrecipitationMvvm;

public abstract class LayoutPrecipitationColorbarBinding extends ViewDataBinding {
  protected HagelApi mApi;

  protected PrecipitationMvvm.ViewModel mVm;

  @NonNull
  public static LayoutPrecipitationColorbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, so this form also ends in
    // inflateInternal with the colour-bar layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPrecipitationColorbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPrecipitationColorbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPrecipitationColorbarBinding>inflateInternal(inflater, R.layout.layout_precipitation_colorbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPrecipitationColorbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<LayoutPrecipitationColorbarBinding>inflateInternal(inflater, R.layout.layout_precipitation_colorbar, null, false, component);
  }

  public static LayoutPrecipitationColorbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPrecipitationColorbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the colour-bar layout, because the result of binding with this
    // layout id is cast to this type.
    return (LayoutPrecipitationColorbarBinding)bind(component, view, R.layout.layout_precipitation_colorbar);
  }

  /**
   * Returns the last value passed to setApi, which is null until a value is set.
   */
  @Nullable // Android annotations
  public HagelApi getApi() {
    return mApi;
  }

  @Nullable // Android annotations
  public PrecipitationMvvm.ViewModel getVm() {
    return mVm;
  }

  public abstract void setApi(@Nullable HagelApi api);

  public abstract void setVm(@Nullable PrecipitationMvvm.ViewModel vm);

  /**
   * _localFieldCount sizes the table of observed objects; the subclass passes 3.
   */
  public LayoutPrecipitationColorbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
