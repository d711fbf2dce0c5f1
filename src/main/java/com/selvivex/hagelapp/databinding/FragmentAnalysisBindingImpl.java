/*
 * Implements the fragment_analysis binding, keeping its views in step with an
 * AnalysisMvvm.ViewModel. The model and three of its observables (isLoggedIn, selectedPlace,
 * isRefreshing) are registered in slots 0 to 3. A change on any of them sets a bit in mDirtyFlags,
 * and returning true lets the base class schedule a rebind. executeBindings takes and clears those
 * bits, then updates only the views whose masks overlap them. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to the included overlay binding. One click
 * callback routes taps on the place text to the model.
 */
package com.selvivex.hagelapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.main.analysis.AnalysisMvvm;

import kotlin.Unit;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Generated implementation of {@link FragmentAnalysisBinding}.
 */
public class FragmentAnalysisBindingImpl extends FragmentAnalysisBinding implements com.selvivex.hagelapp.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots in all; slot 3, the FrameLayout, includes overlay_login_to_use_feature, and that
    // layout's binding lands in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(
            3
            , new String[] {"overlay_login_to_use_feature"}
            , new int[] {4}
            , new int[] {com.selvivex.hagelapp.R.layout.overlay_login_to_use_feature});
    // Views with ids but no expressions are placed by id: app bar in slot 5, toolbar in 6, web
    // view in 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.appWebView, 7);
  }

  /**
   * Adapters are cached and reused across rebinds; executeBindings only changes the model they
   * point at.
   */
  private Function0Impl mVmOnLoginClickKotlinJvmFunctionsFunction0;
  private OnRefreshListenerImpl mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

  /**
   * Starts at -1 so everything counts as dirty until the constructor's invalidateAll sets it to
   * 0x10.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout mboundView3;

  @NonNull
  private final OverlayLoginToUseFeatureBinding mboundView31;

  private final View.OnClickListener mCallback9;

  public FragmentAnalysisBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observable slots, matching the four cases in onFieldChange; array slots
    // 0, 1 and 2 hold the coordinator, the text view and the swipe layout.
    super(bindingComponent, root, 4
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (com.selvivex.hagelapp.ui.custom.AppWebView) bindings[7]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    this.content.setTag(null);
    this.mboundView3 = (android.widget.FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView31 = (com.selvivex.hagelapp.databinding.OverlayLoginToUseFeatureBinding) bindings[4];
    setContainedBinding(this.mboundView31);
    this.swipeToRefreshLayout.setTag(null);
    this.tvSelectedPlace.setTag(null);
    setRootTag(root);
    // A single callback object with source id 1 that calls back into _internalCallbackOnClick.
    mCallback9 = new com.selvivex.hagelapp.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the bit that no observable sets, and every mask tested in executeBindings
        // includes it, so a full invalidation reruns every view update.
        mDirtyFlags = 0x10L;
    }
    mboundView31.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the overlay counts here too, because executeBindings also runs the overlay's
    // bindings.
    if (mboundView31.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (11 == variableId) {
      setVm((AnalysisMvvm.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable AnalysisMvvm.ViewModel Vm) {
    // Points observable slot 2 at the new model so that model-level notifications reach
    // onChangeVm.
    updateRegistration(2, Vm);
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x4 is in every mask that reads from vm; for example 0x4 & 0x15 is nonzero, so a new
      // model also refreshes the overlay visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included overlay's observers follow the same lifecycle.
    mboundView31.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmIsLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeVmSelectedPlace((androidx.databinding.ObservableField<com.selvivex.hagelapp.data.model.local.LocalPlace>) object, fieldId);
      case 2 :
        return onChangeVm((AnalysisMvvm.ViewModel) object, fieldId);
      case 3 :
        return onChangeVmRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIsLoggedIn(androidx.databinding.ObservableBoolean VmIsLoggedIn, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmSelectedPlace(androidx.databinding.ObservableField<com.selvivex.hagelapp.data.model.local.LocalPlace> VmSelectedPlace, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVm(AnalysisMvvm.ViewModel Vm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmRefreshing(androidx.databinding.ObservableBoolean VmRefreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change that arrives while views are
      // updating sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmSelectedPlaceString = null;
    boolean vmIsLoggedIn = false;
    boolean vmIsRefreshing = false;
    boolean vmSelectedPlaceIsNull = false;
    AnalysisMvvm.ViewModel vm = mVm;
    androidx.databinding.ObservableBoolean vmIsLoggedIn1 = null;
    boolean boolValue = false;
    com.selvivex.hagelapp.data.model.local.LocalPlace vmSelectedPlaceGet = null;
    androidx.databinding.ObservableField<com.selvivex.hagelapp.data.model.local.LocalPlace> vmSelectedPlace1 = null;
    java.lang.String vmSelectedPlaceGetName = null;
    androidx.databinding.ObservableBoolean vmIsRefreshing1 = null;
    OnRefreshListenerImpl vmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
    Function0Impl vmOnLoginClickKotlinJvmFunctionsFunction0 = null;

    // 0x1f covers bits 0 to 4, so the model is read only when one of its values is dirty or a full
    // invalidation is pending.
    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x15 means isLoggedIn, vm or full invalidation; a login change alone (0x1) enters here
        // but skips the place, listener and refresh blocks.
        if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.isLoggedIn
                    vmIsLoggedIn1 = vm.isLoggedIn();
                }
                // Re-registered on each pass so that a model swap moves slot 0 to the new
                // ObservableBoolean.
                updateRegistration(0, vmIsLoggedIn1);

                // With no model or no observable, vmIsLoggedIn stays false and boolValue becomes
                // true, the same as being logged out.
                if (vmIsLoggedIn1 != null) {
                    vmIsLoggedIn = vmIsLoggedIn1.get();
                }
                // the login overlay is shown while logged out
                boolValue = !vmIsLoggedIn;
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.selectedPlace
                    vmSelectedPlace1 = vm.getSelectedPlace();
                }
                updateRegistration(1, vmSelectedPlace1);

                if (vmSelectedPlace1 != null) {
                    vmSelectedPlaceGet = vmSelectedPlace1.get();
                }

                // Chooses a local-only bit, 0x40 for no place and 0x20 for a place; these bits
                // never reach mDirtyFlags and only steer the rest of this pass.
                vmSelectedPlaceIsNull = vmSelectedPlaceGet == null;
            if((dirtyFlags & 0x16L) != 0) {
                if(vmSelectedPlaceIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // When vm is null both locals stay null, so the swipe layout and the overlay
                // receive null listeners.
                if (vm != null) {
                    // read vm::onRefresh
                    vmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(vm));
                    // read vm::onLoginClick
                    vmOnLoginClickKotlinJvmFunctionsFunction0 = (((mVmOnLoginClickKotlinJvmFunctionsFunction0 == null) ? (mVmOnLoginClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mVmOnLoginClickKotlinJvmFunctionsFunction0).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.isRefreshing
                    vmIsRefreshing1 = vm.isRefreshing();
                }
                updateRegistration(3, vmIsRefreshing1);

                if (vmIsRefreshing1 != null) {
                    vmIsRefreshing = vmIsRefreshing1.get();
                }
        }
    }
    // Set only when a place exists, so getName is never called on a missing place.
    if ((dirtyFlags & 0x20L) != 0) {

            if (vmSelectedPlaceGet != null) {
                // read vm.selectedPlace.get().getName()
                vmSelectedPlaceGetName = vmSelectedPlaceGet.getName();
            }
    }
    if ((dirtyFlags & 0x16L) != 0) {

            // Example: a selectedPlace holding null yields the austria string, while a held place
            // yields its getName result.
            if (vmSelectedPlaceIsNull) {
                // no place selected: show the whole country
                vmSelectedPlaceString = this.tvSelectedPlace.getResources().getString(R.string.austria);
            } else {
                vmSelectedPlaceString = vmSelectedPlaceGetName;
            }
    }
    if ((dirtyFlags & 0x15L) != 0) {

        com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView3, boolValue);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        this.mboundView31.setOnLoginClick(vmOnLoginClickKotlinJvmFunctionsFunction0);
        this.swipeToRefreshLayout.setOnRefreshListener(vmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        this.swipeToRefreshLayout.setRefreshing(vmIsRefreshing);
    }
    // The click callback reads mVm at click time and so does not depend on the model; it is
    // attached only on full invalidation.
    if ((dirtyFlags & 0x10L) != 0) {

        this.tvSelectedPlace.setOnClickListener(mCallback9);
    }
    if ((dirtyFlags & 0x16L) != 0) {

        TextViewBindingAdapter.setText(this.tvSelectedPlace, vmSelectedPlaceString);
    }
        // Runs on every pass, after setOnLoginClick above, so the overlay applies the new click
        // action in this same pass.
        ViewDataBinding.executeBindingsOn(mboundView31);
  }

  /**
   * sourceId goes unchecked because mCallback9 is the only callback; with no model, a tap does
   * nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    AnalysisMvvm.ViewModel vm = mVm;
    boolean vmJavaLangObjectNull = false;

    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {

        vm.onTitleClick();
    }
  }
  /* flag mapping
      flag 0 (0x1L): vm.isLoggedIn
      flag 1 (0x2L): vm.selectedPlace
      flag 2 (0x4L): vm
      flag 3 (0x8L): vm.isRefreshing
      flag 4 (0x10L): null
      flag 5 (0x20L): vm.selectedPlace.get() != null
      flag 6 (0x40L): vm.selectedPlace.get() == null
    flag mapping end*/

  public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener {
        /**
         * setValue returns null for a null model, so callers receive null instead of an adapter
         * with nothing to call.
         */
        private AnalysisMvvm.ViewModel value;
        @Override
        public void onRefresh() {
            value.onRefresh();
        }

        public OnRefreshListenerImpl setValue(AnalysisMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
  /**
   * Adapts the model's onLoginClick to a Kotlin Function0 for the overlay; invoke calls it and
   * returns null.
   */
  public static class Function0Impl implements kotlin.jvm.functions.Function0<Unit> {
        private com.selvivex.hagelapp.ui.main.analysis.AnalysisMvvm.ViewModel value;
        @Override
        public Unit invoke() {
            value.onLoginClick();
            return null;
        }

        public Function0Impl setValue(com.selvivex.hagelapp.ui.main.analysis.AnalysisMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }}
