/*
 * Gives typed access to the fragment_analysis layout: app bar, toolbar, AppWebView,
 * swipe-to-refresh container, coordinator content and selected-place text, plus a bindable
 * AnalysisMvvm.ViewModel. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_analysis and casts the result, so the layout must map to
 * a subclass of this type. The subclass passes all six views to the constructor and implements
 * setVm, which fills mVm for getVm.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.custom.AppWebView;
import com.selvivex.hagelapp.ui.main.analysis.AnalysisMvvm;

/**
 * Binding for the {@code fragment_analysis} layout.
 */
public abstract class FragmentAnalysisBinding extends ViewDataBinding {

  /**
   * Passes the default binding component to the deprecated overload.
   */
  public static FragmentAnalysisBinding bind(@NonNull final View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    // Unlike the inflate overloads here, which pass null, this supplies DataBindingUtil's default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated {@code fragment_analysis} view with the given binding component.
   */
  @Deprecated
  public static FragmentAnalysisBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (FragmentAnalysisBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_analysis);
  }

  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull final LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    // Resolves to the two-argument Object overload with a null component, inflating with no parent
    // and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    // Passes root and attachToRoot through unchanged, with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentAnalysisBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (FragmentAnalysisBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_analysis, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static FragmentAnalysisBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (FragmentAnalysisBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_analysis, null, false, bindingComponent);
  }

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppWebView appWebView;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvSelectedPlace;

  /**
   * Filled only by the subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected AnalysisMvvm.ViewModel mVm;

  /**
   * _localFieldCount reserves observable slots in the base class; the six views arrive already
   * cast from the subclass's mapped-view array.
   */
  public FragmentAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppWebView appWebView, CoordinatorLayout content,
      SwipeRefreshLayout swipeToRefreshLayout, MaterialToolbar toolbar, TextView tvSelectedPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appWebView = appWebView;
    this.content = content;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.toolbar = toolbar;
    this.tvSelectedPlace = tvSelectedPlace;
  }

  public abstract void setVm(@Nullable AnalysisMvvm.ViewModel vm);

  @Nullable
  public AnalysisMvvm.ViewModel getVm() {
    return mVm;
  }
}
