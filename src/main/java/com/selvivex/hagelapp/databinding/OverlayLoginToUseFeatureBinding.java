/*
 * Declares the binding type for an overlay layout whose button runs a login callback, held as a
 * Kotlin no-argument function, next to the overlay's text view. Static factories inflate the
 * layout resource or bind a view already inflated from it, using the default binding component
 * unless one is supplied. The abstract setter is implemented by a subclass that installs the
 * button's click handler.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivex.hagelapp.R;

import kotlin.jvm.functions.Function0;

public abstract class OverlayLoginToUseFeatureBinding extends ViewDataBinding {
  @NonNull
  public static OverlayLoginToUseFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverlayLoginToUseFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverlayLoginToUseFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OverlayLoginToUseFeatureBinding>inflateInternal(inflater, R.layout.overlay_login_to_use_feature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OverlayLoginToUseFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach the returned root view itself.
    return ViewDataBinding.<OverlayLoginToUseFeatureBinding>inflateInternal(inflater, R.layout.overlay_login_to_use_feature, null, false, component);
  }

  public static OverlayLoginToUseFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverlayLoginToUseFeatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OverlayLoginToUseFeatureBinding)bind(component, view, R.layout.overlay_login_to_use_feature);
  }

  /**
   * Called with no arguments on a login click; while it is null, the subclass ignores clicks.
   */
  protected Function0 mOnLoginClick;

  @NonNull
  public final TextView predictionNotLoggedIn;

  @Nullable // Android annotations
  public Function0 getOnLoginClick() {
    return mOnLoginClick;
  }

  public abstract void setOnLoginClick(@Nullable Function0 onLoginClick);

  /**
   * _localFieldCount is 0 in the subclass, because this layout observes no objects.
   */
  public OverlayLoginToUseFeatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView predictionNotLoggedIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.predictionNotLoggedIn = predictionNotLoggedIn;
  }
}
