/*
 * Keeps the colour-bar views in step with the precipitation view model. The overlay alpha is
 * copied onto two inner bars, and the manager's time period picks which bar is visible. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose inputs
 * changed. Observed objects use slots: 0 for the time period, 1 for the view model and 2 for the
 * overlay alpha. Each pass registers the current objects again, so a replaced manager or field is
 * still followed.
 */
package com.selvivex.hagelapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPrecipitationColorbarBindingImpl extends LayoutPrecipitationColorbarBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;

  public LayoutPrecipitationColorbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 3-element array from the root; with no id table and no includes, the
    // indexes come from the layout's own view tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutPrecipitationColorbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the tags that were used to find the bound views leaves the tag free on each view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Runs last, after all view fields are assigned, so the first pass can touch every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the catch-all bit, and every test mask in executeBindings (0x17, 0x13, 0x16)
        // contains it, so the next pass refreshes both the alpha and the visibility.
        mDirtyFlags = 0x10L;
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
    // Id 11 goes to setVm and id 1 to setApi. Any other id returns false, which tells the caller
    // this layout has no such variable.
    if (11 == variableId) {
        setVm((com.selvivex.hagelapp.ui.main.precipitation.PrecipitationMvvm.ViewModel) variable);
    }
    else if (1 == variableId) {
        setApi((com.selvivex.hagelapp.data.remote.HagelApi) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setVm(@Nullable com.selvivex.hagelapp.ui.main.precipitation.PrecipitationMvvm.ViewModel Vm) {
    // The view model sits in slot 1, so a change it reports with field id 0 reaches onChangeVm and
    // marks bit 0x2.
    updateRegistration(1, Vm);
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setApi(@Nullable com.selvivex.hagelapp.data.remote.HagelApi Api) {
    // Only stores the value. No dirty bit is set and no rebind is requested, because
    // executeBindings never reads api.
    this.mApi = Api;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches on the registration slot given to updateRegistration.
    switch (localFieldId) {
        case 0 :
            return onChangeVmManagerTimePeriod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeVm((com.selvivex.hagelapp.ui.main.precipitation.PrecipitationMvvm.ViewModel) object, fieldId);
        case 2 :
            return onChangeVmOverlayAlpha((androidx.databinding.ObservableFloat) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmManagerTimePeriod(androidx.databinding.ObservableField<java.lang.String> VmManagerTimePeriod, int fieldId) {
    // Only field id 0 marks the period bit. Any other id is ignored, and returning false reports
    // that nothing was invalidated.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVm(com.selvivex.hagelapp.ui.main.precipitation.PrecipitationMvvm.ViewModel Vm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmOverlayAlpha(androidx.databinding.ObservableFloat VmOverlayAlpha, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the bits and clears them under the lock. A change that arrives during the pass sets
      // fresh bits for a later pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selvivex.hagelapp.ui.main.precipitation.PrecipitationMvvm.ViewModel vm = mVm;
    androidx.databinding.ObservableField<java.lang.String> vmManagerTimePeriod = null;
    boolean vmManagerTimePeriodOverlay15min = false;
    boolean vmManagerTimePeriodOverlay5min = false;
    androidx.databinding.ObservableFloat vmOverlayAlpha = null;
    float vmOverlayAlphaGet = 0f;
    com.selvivex.hagelapp.manager.PrecipitationOverlayManager vmManager = null;

    // 0x17 is period (0x1), vm (0x2), alpha (0x4) and catch-all (0x10); a change to the api bit
    // 0x8 alone skips every read.
    if ((dirtyFlags & 0x17L) != 0) {



        // 0x13 is period, vm or catch-all. For example, if only the alpha changed (0x4), 0x4 &
        // 0x13 is 0, so the period is not read again and visibility is left unchanged.
        if ((dirtyFlags & 0x13L) != 0) {

                if (vm != null) {
                    // read vm.manager
                    vmManager = vm.getManager();
                }


                // read vm.manager.timePeriod
                vmManagerTimePeriod = null;
                if (vmManager != null) {
                    vmManagerTimePeriod = vmManager.getTimePeriod();
                }
                // Registers slot 0 on the field just read, which may be null, so a new manager's
                // period field is observed from now on.
                updateRegistration(0, vmManagerTimePeriod);


                if (vmManagerTimePeriod != null) {
                    // read vm.manager.timePeriod.get()
                    java.lang.String vmManagerTimePeriodGet = vmManagerTimePeriod.get();

                    // A null period, or any string other than the two compared, leaves both flags
                    // false.
                    if (vmManagerTimePeriodGet != null) {
                        // read vm.manager.timePeriod.get().equals("overlay_15min")
                        vmManagerTimePeriodOverlay15min = vmManagerTimePeriodGet.equals("overlay_15min");
                        // read vm.manager.timePeriod.get().equals("overlay_5min")
                        vmManagerTimePeriodOverlay5min = vmManagerTimePeriodGet.equals("overlay_5min");
                    }
                }
        }
        // 0x16 is vm, alpha or catch-all; a period change alone (0x1) does not touch the alpha.
        if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.overlayAlpha
                    vmOverlayAlpha = vm.getOverlayAlpha();
                }
                updateRegistration(2, vmOverlayAlpha);


                // If the alpha field is missing, vmOverlayAlphaGet stays 0f, which makes both bars
                // fully transparent.
                if (vmOverlayAlpha != null) {
                    // read vm.overlayAlpha.get()
                    vmOverlayAlphaGet = vmOverlayAlpha.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x16L) != 0) {

        // View.setAlpha exists only from API level 11.
        if (getBuildSdkInt() >= 11) {
            this.mboundView1.setAlpha(vmOverlayAlphaGet);
            this.mboundView2.setAlpha(vmOverlayAlphaGet);
        }
    }
    if ((dirtyFlags & 0x13L) != 0) {

        // mboundView1 follows the 5-minute period and mboundView2 the 15-minute period; both are
        // updated in the same pass.
        com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView1, vmManagerTimePeriodOverlay5min);
        com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView2, vmManagerTimePeriodOverlay15min);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.manager.timePeriod
      flag 1 (0x2L): vm
      flag 2 (0x4L): vm.overlayAlpha
      flag 3 (0x8L): api
      flag 4 (0x10L): null
    flag mapping end*/
}
