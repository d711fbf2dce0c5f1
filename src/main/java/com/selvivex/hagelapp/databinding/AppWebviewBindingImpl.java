/*
 * Implements the app_webview binding with a single dirty-flag word. The constructor maps one view
 * from the root, resets its tag and calls invalidateAll, which sets bit 0x2 and requests a rebind.
 * executeBindings only clears the flags, so no view property is written from the model. setVm
 * stores the model without marking anything dirty, and onChangeVm sets bit 0x1 when the registered
 * model reports field 0.
 */
package com.selvivex.hagelapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvivex.hagelapp.ui.webview.WebMvvm;

/**
 * Generated implementation of {@link AppWebviewBinding}.
 */
public class AppWebviewBindingImpl extends AppWebviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
   * 0x2.
   */
  private long mDirtyFlags = -1L;

  public AppWebviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a one-slot array; with no includes and no id-mapped views, slot 0 is the
    // WebView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private AppWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.webkit.WebView) bindings[0]
        );
    this.webView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 11 is accepted; any other id returns false, so the caller learns that this
    // layout has no such variable.
    if (11 == variableId) {
      setVm((com.selvivex.hagelapp.ui.webview.WebMvvm.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.selvivex.hagelapp.ui.webview.WebMvvm.ViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.selvivex.hagelapp.ui.webview.WebMvvm.ViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.selvivex.hagelapp.ui.webview.WebMvvm.ViewModel Vm, int fieldId) {
    // Any field id other than 0 is ignored and reported as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): vm
    flag mapping end*/
}
