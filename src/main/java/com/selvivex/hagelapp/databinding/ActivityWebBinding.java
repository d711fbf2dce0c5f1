/*
 * Holds typed references to the web screen's views, including the WebView, the refresh container
 * and the test-URL field and button, along with the bindable view model. The static helpers
 * inflate or bind the activity_web layout through ViewDataBinding. The concrete subclass passes
 * the found views to the constructor and implements setVm, which triggers a rebind of the title
 * and refresh state.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.webview.WebMvvm;

/**
 * Abstract so that the data binding runtime can return its concrete implementation while callers
 * use only these fields and the vm accessors.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btLoadTestUrl;

  /**
   * content is the layout's root view, because the implementation passes binding slot 0 here.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText etTestTargetPage;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Written only by the subclass's setVm; it stays null until that is called, and the bound views
   * then show no title and no refresh spinner.
   */
  @Bindable
  protected WebMvvm.ViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views arrive
   * already resolved from the inflated tree.
   */
  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btLoadTestUrl, LinearLayout content,
      EditText etTestTargetPage, SwipeRefreshLayout swipeToRefreshLayout, MaterialToolbar toolbar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btLoadTestUrl = btLoadTestUrl;
    this.content = content;
    this.etTestTargetPage = etTestTargetPage;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Implementations store the model and schedule a rebind; the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setVm(@Nullable WebMvvm.ViewModel vm);

  @Nullable
  public WebMvvm.ViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root, so root must be non-null.
   */
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the data binding utility is initialised
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_web and returns the binding the runtime generates for that layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the data binding utility is initialised
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    // The result has no parent, so the caller attaches its root, for example with setContentView.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * Wraps a view tree that has already been inflated from activity_web, without inflating again.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    // reading the mapper makes sure the data binding utility is initialised
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_web tree.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
