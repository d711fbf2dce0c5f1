/*
 * Holds typed references to the onboarding screen's views and the bindable view model that drives
 * them. The static inflate and bind helpers resolve the activity_onboarding layout through
 * ViewDataBinding. The concrete subclass supplies the view instances to the constructor and
 * implements setVm to push model values into those views. Callers inflate or bind first, then call
 * setVm; until setVm is called, getVm returns null.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.onboarding.OnBoardingMvvm;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Abstract so that the data binding runtime can return the concrete implementation from
 * inflateInternal and bind, while callers only see these public view fields and the vm accessors.
 */
public abstract class ActivityOnboardingBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final RelativeLayout navigation;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Backing field for the vm variable; written only by the subclass's setVm and read by getVm and
   * by the subclass when it refreshes views.
   */
  @Bindable
  protected OnBoardingMvvm.ViewModel mVm;

  /**
   * The subclass looks up each view in the inflated tree and passes it here, and _localFieldCount
   * tells the base class how many observable slots the subclass registers listeners on.
   */
  public ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btnNext, Button btnPrev, CirclePageIndicator indicator,
      RelativeLayout navigation, MaterialToolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.indicator = indicator;
    this.navigation = navigation;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so views update on the
   * next binding pass rather than inside this call.
   */
  public abstract void setVm(@Nullable OnBoardingMvvm.ViewModel vm);

  @Nullable
  public OnBoardingMvvm.ViewModel getVm() {
    return mVm;
  }

  /**
   * Passing attachToRoot as true adds the inflated tree to root, so root must then be non-null.
   */
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the data binding utility is initialised
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    // Forwards with a null binding component, so no custom component is used for adapter lookups.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_onboarding and returns the binding that the data binding runtime creates
    // for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the data binding utility is initialised
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    // Inflates without a parent, so the returned root is not attached to any view group.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  /**
   * Use when the layout has already been inflated elsewhere, for example by setContentView, to
   * wrap the existing view tree.
   */
  public static ActivityOnboardingBinding bind(@NonNull View view) {
    // reading the mapper makes sure the data binding utility is initialised
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root is the activity_onboarding layout.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
