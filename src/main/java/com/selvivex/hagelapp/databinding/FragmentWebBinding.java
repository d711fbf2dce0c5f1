/*
 * Binds the fragment_web layout: it holds the five views the layout defines, plus a bindable view
 * model that only a concrete subclass can set through setVm. The static factories either inflate
 * R.layout.fragment_web or bind to a view already inflated from it, always through ViewDataBinding
 * with the default component unless one is given. The view fields are final and set once in the
 * constructor, so they stay fixed for the binding's lifetime.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.custom.AppWebView;
import com.selvivex.hagelapp.ui.webview.WebMvvm;

public abstract class FragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppWebView appWebView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Nothing in this class assigns the field, so getVm returns null until a subclass stores a value
   * in setVm.
   */
  @Bindable
  protected WebMvvm.ViewModel mVm;

  /**
   * The view arguments fill the non-null fields, so a caller must pass every view from the layout;
   * _localFieldCount is only passed on to the superclass.
   */
  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppWebView appWebView, LinearLayout content,
      SwipeRefreshLayout swipeToRefreshLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appWebView = appWebView;
    this.content = content;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable WebMvvm.ViewModel vm);

  @Nullable
  public WebMvvm.ViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root right away.
   */
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the returned binding always matches
    // fragment_web's views.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view itself and no
    // parent layout params are applied.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the layout id and casts it, so the view must be the root of a
    // fragment_web layout.
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }
}
