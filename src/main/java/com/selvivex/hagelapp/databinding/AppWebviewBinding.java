/*
 * Gives typed access to the app_webview layout and its view model. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.app_webview, and the result is cast to this type, so the layout must map to a subclass
 * of it. The subclass passes the WebView to the constructor and implements setVm, and getVm
 * returns the mVm field that setVm fills.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.webview.WebMvvm;

/**
 * Binding for the {@code app_webview} layout.
 */
public abstract class AppWebviewBinding extends ViewDataBinding {

  /**
   * Delegates to the two-argument overload with a null binding component.
   */
  public static AppWebviewBinding bind(@NonNull final View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    return bind(view, null);
  }

  /**
   * Binds an already inflated {@code app_webview} view with the given binding component.
   */
  @Deprecated
  public static AppWebviewBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (AppWebviewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.app_webview);
  }

  /**
   * Resolves to the Object overload below with a null component, so the view is inflated with no
   * parent and is not attached.
   */
  @NonNull
  public static AppWebviewBinding inflate(@NonNull final LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    return inflate(inflater, null);
  }

  /**
   * Passes root and attachToRoot through unchanged, with a null binding component.
   */
  @NonNull
  public static AppWebviewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static AppWebviewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (AppWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_webview, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static AppWebviewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (AppWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_webview, null, false, bindingComponent);
  }

  @NonNull
  public final WebView webView;

  /**
   * Backing field for getVm; it stays null until a subclass's setVm stores a model.
   */
  @Bindable
  protected WebMvvm.ViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the WebView comes
   * from the subclass's mapped views.
   */
  public AppWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setVm(@Nullable WebMvvm.ViewModel vm);

  @Nullable
  public WebMvvm.ViewModel getVm() {
    return mVm;
  }
}
