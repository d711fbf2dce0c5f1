/*
 * Declares fields for the my-places screen's named views and its bound view model, plus static
 * factories that inflate the activity_myplaces layout or attach to an existing view and return a
 * binding with those fields filled. A concrete subclass decides how setVm pushes the view model
 * into the views.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.myplaces.master.MyPlacesMvvm;
import com.selvivex.hagelapp.util.customviews.TouchyRecyclerView;

public abstract class ActivityMyplacesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addFab;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TouchyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * Set through the subclass's setVm; getVm returns it as stored, so it is null until the first
   * set.
   */
  @Bindable
  protected MyPlacesMvvm.ViewModel mVm;

  /**
   * Stores each view reference once; the local field count tells the base class how many
   * observables the subclass may register.
   */
  public ActivityMyplacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addFab, FrameLayout content, TouchyRecyclerView recyclerView,
      SwipeRefreshLayout swipeView, MaterialToolbar toolbar, AppBarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFab = addFab;
    this.content = content;
    this.recyclerView = recyclerView;
    this.swipeView = swipeView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setVm(@Nullable MyPlacesMvvm.ViewModel vm);

  @Nullable
  public MyPlacesMvvm.ViewModel getVm() {
    return mVm;
  }

  /**
   * Without an explicit component these overloads use DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityMyplacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyplacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyplacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // layout's binding.
    return ViewDataBinding.<ActivityMyplacesBinding>inflateInternal(inflater, R.layout.activity_myplaces, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityMyplacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false inflates the layout unattached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityMyplacesBinding>inflateInternal(inflater, R.layout.activity_myplaces, null, false, bindingComponent);
  }

  public static ActivityMyplacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyplacesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on view being the root of an activity_myplaces layout.
    return (ActivityMyplacesBinding)bind(bindingComponent, view, R.layout.activity_myplaces);
  }
}
