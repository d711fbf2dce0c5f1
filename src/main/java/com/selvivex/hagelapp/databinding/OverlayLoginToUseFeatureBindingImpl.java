/*
 * Runs the stored login callback when the overlay's button is clicked. A single listener, created
 * in the constructor with source id 1, routes clicks to _internalCallbackOnClick. That method
 * reads mOnLoginClick at click time, so a callback replaced by setOnLoginClick needs no rebinding
 * of the button. executeBindings does nothing but attach that listener.
 */
package com.selvivex.hagelapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvivex.hagelapp.R;

public class OverlayLoginToUseFeatureBindingImpl extends OverlayLoginToUseFeatureBinding implements com.selvivex.hagelapp.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.prediction_not_logged_in, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.Button mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback5;

  public OverlayLoginToUseFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private OverlayLoginToUseFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.Button) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new com.selvivex.hagelapp.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit executeBindings tests. The 0x1 set by setOnLoginClick never matches
        // it, so after the first pass a new callback triggers a rebind without re-attaching the
        // listener.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 5 goes to setOnLoginClick; every other id returns false.
    if (5 == variableId) {
        setOnLoginClick((kotlin.jvm.functions.Function0) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setOnLoginClick(@Nullable kotlin.jvm.functions.Function0 OnLoginClick) {
    this.mOnLoginClick = OnLoginClick;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No objects are observed, so every field change returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {

        this.mboundView1.setOnClickListener(mCallback5);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // onLoginClick
    kotlin.jvm.functions.Function0 onLoginClick = mOnLoginClick;


    // A null callback makes clicks do nothing. sourceId is not checked, because only one listener
    // routes here.
    if (onLoginClick != null) {
        // onLoginClick.invoke()
        kotlin.Unit onLoginClickInvoke = (kotlin.Unit) onLoginClick.invoke();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onLoginClick
      flag 1 (0x2L): null
    flag mapping end*/
}
