/*
 * Connects the no-places button to the prediction view model. setVm marks the binding dirty and
 * requests a rebind. executeBindings then installs a click listener that forwards clicks to the
 * view model's onNoPlacesClick. The view model is observed in slot 0, and a field id 0 change
 * reported on it marks it dirty again, so the listener is refreshed.
 */
package com.selvivex.hagelapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvivex.hagelapp.R;

public class LayoutPredictionNoPlacesYetBindingImpl extends LayoutPredictionNoPlacesYetBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the text view has an id entry, at index 2; the root at 0 and the button at 1 are found
    // by their tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.prediction_no_place_text, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.Button mboundView1;
  // listeners
  private OnClickListenerImpl mVmOnNoPlacesClickAndroidViewViewOnClickListener;

  public LayoutPredictionNoPlacesYetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutPredictionNoPlacesYetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed object, the view model in slot 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.Button) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the catch-all bit included in both 0x3 masks in executeBindings, so the first
        // pass always sets the button's listener.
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
    // Id 11 goes to setVm; every other id returns false.
    if (11 == variableId) {
        setVm((com.selvivex.hagelapp.ui.main.prediction.PredictionMvvm.ViewModel) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setVm(@Nullable com.selvivex.hagelapp.ui.main.prediction.PredictionMvvm.ViewModel Vm) {
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVm((com.selvivex.hagelapp.ui.main.prediction.PredictionMvvm.ViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.selvivex.hagelapp.ui.main.prediction.PredictionMvvm.ViewModel Vm, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selvivex.hagelapp.ui.main.prediction.PredictionMvvm.ViewModel vm = mVm;
    OnClickListenerImpl vmOnNoPlacesClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm::onNoPlacesClick
                    vmOnNoPlacesClickAndroidViewViewOnClickListener = (((mVmOnNoPlacesClickAndroidViewViewOnClickListener == null) ? (mVmOnNoPlacesClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnNoPlacesClickAndroidViewViewOnClickListener).setValue(vm));
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // Runs when the vm bit (0x1) or the catch-all bit (0x2) was set, so every setVm updates or
        // clears the listener.
        this.mboundView1.setOnClickListener(vmOnNoPlacesClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private com.selvivex.hagelapp.ui.main.prediction.PredictionMvvm.ViewModel value;
      public OnClickListenerImpl setValue(com.selvivex.hagelapp.ui.main.prediction.PredictionMvvm.ViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // setValue is called only with a non-null view model, and only its result is installed,
          // so value is set whenever this listener is attached.
          value.onNoPlacesClick(arg0);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
