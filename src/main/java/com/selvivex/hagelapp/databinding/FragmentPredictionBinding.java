/*
 * Holds the views of the prediction screen as final fields, together with the
 * PredictionMvvm.ViewModel bound to them. These include a toggle group with hour and day buttons,
 * a tab layout and pager, a list, a chart container, a swipe-refresh wrapper and the
 * selected-place label. A concrete subclass resolves each view from the layout, passes them all to
 * the constructor and implements setVm. The inflate and bind overloads without a component
 * argument forward DataBindingUtil's default component to the deprecated overloads, which inflate
 * R.layout.fragment_prediction or attach to an existing view of it.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.amar.library.ui.StickyScrollView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.tabs.TabLayout;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.main.prediction.PredictionMvvm;

public abstract class FragmentPredictionBinding extends ViewDataBinding {
  /**
   * This button and buttonPredictionPeriodHours are held as separate fields in addition to
   * toggleButtonPredictionPeriod, which the layout may use as their group.
   */
  @NonNull
  public final MaterialButton buttonPredictionPeriodDays;

  @NonNull
  public final MaterialButton buttonPredictionPeriodHours;

  /**
   * A FragmentContainerView, so any chart shown here arrives as a fragment rather than being drawn
   * by this binding.
   */
  @NonNull
  public final FragmentContainerView chartContainer;

  @NonNull
  public final CoordinatorLayout content;

  /**
   * Named for switching to a list presentation; it is exposed only as a button, and this class
   * gives it no behaviour.
   */
  @NonNull
  public final MaterialButton mbShowAsList;

  @NonNull
  public final ViewPager2 pagerPrediction;

  @NonNull
  public final RecyclerView rvPredictions;

  @NonNull
  public final StickyScrollView scrollViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonPredictionPeriod;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvSelectedPlace;

  @NonNull
  public final LinearLayout tvSelectedPlaceContainer;

  /**
   * Written only through the subclass's setVm. getVm returns it unchanged, so it is null until a
   * view model is set.
   */
  @Bindable
  protected PredictionMvvm.ViewModel mVm;

  /**
   * The arguments must arrive in exactly this order. The three MaterialButtons share a type, as do
   * tvSelectedPlaceContainer and the other layout parameters of similar kind, so a swap still
   * compiles and silently wires the wrong view.
   */
  public FragmentPredictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonPredictionPeriodDays, MaterialButton buttonPredictionPeriodHours,
      FragmentContainerView chartContainer, CoordinatorLayout content, MaterialButton mbShowAsList,
      ViewPager2 pagerPrediction, RecyclerView rvPredictions, StickyScrollView scrollViewContainer,
      SwipeRefreshLayout swipeView, TabLayout tabLayout,
      MaterialButtonToggleGroup toggleButtonPredictionPeriod, MaterialToolbar toolbar,
      TextView tvSelectedPlace, LinearLayout tvSelectedPlaceContainer) {
    // The local field count passed up is the number of observables the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPredictionPeriodDays = buttonPredictionPeriodDays;
    this.buttonPredictionPeriodHours = buttonPredictionPeriodHours;
    this.chartContainer = chartContainer;
    this.content = content;
    this.mbShowAsList = mbShowAsList;
    this.pagerPrediction = pagerPrediction;
    this.rvPredictions = rvPredictions;
    this.scrollViewContainer = scrollViewContainer;
    this.swipeView = swipeView;
    this.tabLayout = tabLayout;
    this.toggleButtonPredictionPeriod = toggleButtonPredictionPeriod;
    this.toolbar = toolbar;
    this.tvSelectedPlace = tvSelectedPlace;
    this.tvSelectedPlaceContainer = tvSelectedPlaceContainer;
  }

  /**
   * Abstract, so registering the new model and scheduling a rebind are left to the concrete
   * subclass.
   */
  public abstract void setVm(@Nullable PredictionMvvm.ViewModel vm);

  @Nullable
  public PredictionMvvm.ViewModel getVm() {
    return mVm;
  }

  /**
   * root may be null. With attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static FragmentPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, by delegating to the two-argument overload.
   */
  @NonNull
  public static FragmentPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPredictionBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_prediction and returns the binding tied to it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Application developers
   * should use the parameterless version of this method.
   */
  @Deprecated
  @NonNull
  public static FragmentPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the prediction layout and returns its binding cast to this type.
    return ViewDataBinding.<FragmentPredictionBinding>inflateInternal(inflater, R.layout.fragment_prediction, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Application developers
   * should use the parameterless version of this method.
   */
  @Deprecated
  @NonNull
  public static FragmentPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attaching off gives a tree the caller must add to a container itself.
    return ViewDataBinding.<FragmentPredictionBinding>inflateInternal(inflater, R.layout.fragment_prediction, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Application developers
   * should use the parameterless version of this method.
   */
  @Deprecated
  @NonNull
  public static FragmentPredictionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view belongs to fragment_prediction, because the base bind
    // looks up the binding by this layout id.
    return (FragmentPredictionBinding)bind(component, view, R.layout.fragment_prediction);
  }
}
