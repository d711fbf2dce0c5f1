/*
 * Holds the views of the precipitation screen as final fields (map, toolbar, two floating buttons,
 * time bar and colour bar) together with the PrecipitationMvvm.ViewModel bound to them. A concrete
 * subclass resolves the views from the layout, passes them to the constructor and implements
 * setVm. The static inflate and bind overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads inflate
 * R.layout.fragment_precipitation or attach to an existing view of that layout.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.main.precipitation.PrecipitationMvvm;
import com.selvivex.hagelapp.util.customviews.TimeBarLayout;

public abstract class FragmentPrecipitationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout colorBar;

  @NonNull
  public final FrameLayout containerMap;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView playbtn;

  @NonNull
  public final FloatingActionButton positionFab;

  @NonNull
  public final FloatingActionButton sidebarFab;

  @NonNull
  public final TimeBarLayout timeBarItems;

  @NonNull
  public final LinearLayout timebarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * Written only through the subclass's setVm. getVm returns it as is, so it is null until a view
   * model is set.
   */
  @Bindable
  protected PrecipitationMvvm.ViewModel mVm;

  /**
   * Several arguments share a type: positionFab and sidebarFab, and colorBar and timebarLayout.
   * Swapping either pair still compiles but wires the wrong views, so callers must keep this exact
   * order.
   */
  public FragmentPrecipitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout colorBar, FrameLayout containerMap, MapView mapView,
      ImageView playbtn, FloatingActionButton positionFab, FloatingActionButton sidebarFab,
      TimeBarLayout timeBarItems, LinearLayout timebarLayout, MaterialToolbar toolbar,
      AppBarLayout toolbarLayout) {
    // The local field count tells the base class how many observables the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.colorBar = colorBar;
    this.containerMap = containerMap;
    this.mapView = mapView;
    this.playbtn = playbtn;
    this.positionFab = positionFab;
    this.sidebarFab = sidebarFab;
    this.timeBarItems = timeBarItems;
    this.timebarLayout = timebarLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Abstract, so how a new view model is stored, observed and rebound is up to the concrete
   * subclass.
   */
  public abstract void setVm(@Nullable PrecipitationMvvm.ViewModel vm);

  @Nullable
  public PrecipitationMvvm.ViewModel getVm() {
    return mVm;
  }

  /**
   * root may be null. When attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static FragmentPrecipitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload below.
   */
  @NonNull
  public static FragmentPrecipitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrecipitationBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_precipitation and returns the binding associated with
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Application developers
   * should use the parameterless version of this method.
   */
  @Deprecated
  @NonNull
  public static FragmentPrecipitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<FragmentPrecipitationBinding>inflateInternal(inflater, R.layout.fragment_precipitation, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Application developers
   * should use the parameterless version of this method.
   */
  @Deprecated
  @NonNull
  public static FragmentPrecipitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the result is a standalone tree.
    return ViewDataBinding.<FragmentPrecipitationBinding>inflateInternal(inflater, R.layout.fragment_precipitation, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Application developers
   * should use the parameterless version of this method.
   */
  @Deprecated
  @NonNull
  public static FragmentPrecipitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, which is cast here to this layout's type.
    return (FragmentPrecipitationBinding)bind(component, view, R.layout.fragment_precipitation);
  }
}
