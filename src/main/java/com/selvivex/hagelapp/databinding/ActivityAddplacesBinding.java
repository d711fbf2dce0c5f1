/*
 * Gives typed access to the views of the activity_addplaces layout and to the
 * AddPlacesMvvm.ViewModel bound to them. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the constructor fills the five
 * final view fields. A concrete subclass supplies setVm, which stores the model in mVm, and getVm
 * reads it back.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.myplaces.addplaces.AddPlacesMvvm;

public abstract class ActivityAddplacesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addplacesContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * Stays null until a subclass's setVm assigns it; getVm returns it as is, so callers must handle
   * null.
   */
  @Bindable
  protected AddPlacesMvvm.ViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * the five views arrive already located in the inflated tree.
   */
  public ActivityAddplacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addplacesContent, ProgressBar progressBar, RecyclerView recyclerView,
      MaterialToolbar toolbar, AppBarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addplacesContent = addplacesContent;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setVm(@Nullable AddPlacesMvvm.ViewModel vm);

  @Nullable
  public AddPlacesMvvm.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAddplacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component, then the two-argument form inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddplacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddplacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or in the next one, so the layout id is always
    // activity_addplaces; with attachToRoot true the tree is added to root.
    return ViewDataBinding.<ActivityAddplacesBinding>inflateInternal(inflater, R.layout.activity_addplaces, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddplacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddplacesBinding>inflateInternal(inflater, R.layout.activity_addplaces, null, false, component);
  }

  public static ActivityAddplacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddplacesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // activity_addplaces.
    return (ActivityAddplacesBinding)bind(component, view, R.layout.activity_addplaces);
  }
}
