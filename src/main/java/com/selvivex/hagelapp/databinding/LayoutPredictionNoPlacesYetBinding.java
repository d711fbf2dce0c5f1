/*
 * Declares the binding type for the layout shown on the prediction screen when no places are
 * present. It exposes the layout's text view and a prediction view model variable. Static
 * factories inflate the layout resource or bind a view already inflated from it, using the default
 * binding component unless one is supplied. The abstract setVm is implemented by a subclass that
 * wires the layout's button.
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
import com.selvivex.hagelapp.ui.main.prediction.PredictionMvvm;

public abstract class LayoutPredictionNoPlacesYetBinding extends ViewDataBinding {
  @NonNull
  public static LayoutPredictionNoPlacesYetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPredictionNoPlacesYetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPredictionNoPlacesYetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPredictionNoPlacesYetBinding>inflateInternal(inflater, R.layout.layout_prediction_no_places_yet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPredictionNoPlacesYetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutPredictionNoPlacesYetBinding>inflateInternal(inflater, R.layout.layout_prediction_no_places_yet, null, false, component);
  }

  public static LayoutPredictionNoPlacesYetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPredictionNoPlacesYetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the no-places layout, because the result is cast to this type.
    return (LayoutPredictionNoPlacesYetBinding)bind(component, view, R.layout.layout_prediction_no_places_yet);
  }

  protected PredictionMvvm.ViewModel mVm;

  /**
   * Assigned once in the constructor; the subclass passes the view mapped at index 2.
   */
  @NonNull
  public final TextView predictionNoPlaceText;

  @Nullable // Android annotations
  public PredictionMvvm.ViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable PredictionMvvm.ViewModel vm);

  /**
   * _localFieldCount is 1 in the subclass, for the view model slot only.
   */
  public LayoutPredictionNoPlacesYetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView predictionNoPlaceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.predictionNoPlaceText = predictionNoPlaceText;
  }
}
