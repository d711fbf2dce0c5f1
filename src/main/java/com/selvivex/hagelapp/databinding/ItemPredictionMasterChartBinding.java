/*
 * Declares the view references and the bindable chart view model for the
 * item_prediction_master_chart layout, and offers static factories that inflate or bind that
 * layout. Each inflate and bind overload without a component argument passes DataBindingUtil's
 * default component on to the deprecated overload that takes one. Those overloads call
 * ViewDataBinding.inflateInternal or bind with the layout resource. Subclasses hand the views in
 * through the constructor and implement setVm, while getVm only returns the stored mVm.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartMvvm;
import com.selvivex.hagelapp.util.customviews.CustomCombinedChart;
import com.selvivex.hagelapp.util.customviews.VerticalTextView;

@SuppressWarnings("unchecked")
public abstract class ItemPredictionMasterChartBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonPredictionDiagramTemperature;

  @NonNull
  public final MaterialButton buttonPredictionDiagramWind;

  @NonNull
  public final CustomCombinedChart chart;

  @NonNull
  public final LinearLayout controlContainer;

  @NonNull
  public final Space negativeMargin;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonPredictionDiagram;

  @NonNull
  public final LinearLayout tvAxis10TBottom;

  @NonNull
  public final LinearLayout tvAxisBottom;

  @NonNull
  public final VerticalTextView tvLeftAxis;

  @NonNull
  public final TextView tvMiddleLabel;

  @NonNull
  public final VerticalTextView tvRightAxis;

  @NonNull
  public final TextView tvTitleDiagram;

  @NonNull
  public final ConstraintLayout xAxisLabelArea;

  @Bindable
  protected ChartMvvm.ViewModel mVm;

  /**
   * Stores each view the subclass passes in after finding it in the inflated layout;
   * _localFieldCount is how many observable fields that subclass tracks.
   */
  public ItemPredictionMasterChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonPredictionDiagramTemperature, MaterialButton buttonPredictionDiagramWind,
      CustomCombinedChart chart, LinearLayout controlContainer, Space negativeMargin,
      MaterialButtonToggleGroup toggleButtonPredictionDiagram, LinearLayout tvAxis10TBottom,
      LinearLayout tvAxisBottom, VerticalTextView tvLeftAxis, TextView tvMiddleLabel,
      VerticalTextView tvRightAxis, TextView tvTitleDiagram, ConstraintLayout xAxisLabelArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPredictionDiagramTemperature = buttonPredictionDiagramTemperature;
    this.buttonPredictionDiagramWind = buttonPredictionDiagramWind;
    this.chart = chart;
    this.controlContainer = controlContainer;
    this.negativeMargin = negativeMargin;
    this.toggleButtonPredictionDiagram = toggleButtonPredictionDiagram;
    this.tvAxis10TBottom = tvAxis10TBottom;
    this.tvAxisBottom = tvAxisBottom;
    this.tvLeftAxis = tvLeftAxis;
    this.tvMiddleLabel = tvMiddleLabel;
    this.tvRightAxis = tvRightAxis;
    this.tvTitleDiagram = tvTitleDiagram;
    this.xAxisLabelArea = xAxisLabelArea;
  }

  /**
   * The concrete binding decides how the model is stored and applied to the views.
   */
  public abstract void setVm(@Nullable ChartMvvm.ViewModel vm);

  @Nullable
  public ChartMvvm.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemPredictionMasterChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPredictionMasterChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPredictionMasterChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root stands alone until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemPredictionMasterChartBinding>inflateInternal(inflater, com.selvivex.hagelapp.R.layout.item_prediction_master_chart, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemPredictionMasterChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is only attached when attachToRoot is true; when given, root also supplies the
    // layout parameters for the inflated view.
    return ViewDataBinding.<ItemPredictionMasterChartBinding>inflateInternal(inflater, com.selvivex.hagelapp.R.layout.item_prediction_master_chart, root, attachToRoot, component);
  }

  public static ItemPredictionMasterChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPredictionMasterChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_prediction_master_chart, whose layout id
    // bind is given to find the matching binding.
    return (ItemPredictionMasterChartBinding)bind(component, view, com.selvivex.hagelapp.R.layout.item_prediction_master_chart);
  }
}
