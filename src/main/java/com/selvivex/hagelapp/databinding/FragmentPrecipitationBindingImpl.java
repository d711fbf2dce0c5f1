/*
 * Binds the precipitation screen's views (toolbar, map container, time bar with play button,
 * loading progress, location and period buttons, reload chip and an included colour-bar layout) to
 * a PrecipitationMvvm.ViewModel and its PrecipitationOverlayManager. Setting the view model, or a
 * change in any observable it exposes, ORs a bit into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings then takes and clears those bits, re-reads only the
 * observables whose bits are set, and registers them again by local field id so later changes
 * return through onFieldChange. It then writes only the affected views. Higher bits, set only
 * inside executeBindings, record which way a condition went, so values behind a false condition
 * are not read. Click and touch listeners are cached per kind and forward to the view model, and
 * the included colour-bar binding receives the same view model, lifecycle owner and invalidation
 * and is executed after this one.
 */
package com.selvivex.hagelapp.databinding;



import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.manager.PrecipitationOverlayManager;
import com.selvivex.hagelapp.ui.main.precipitation.PrecipitationMvvm;
import com.selvivex.hagelapp.util.BindingAdapters;
import com.selvivex.hagelapp.util.customviews.TimeBarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentPrecipitationBindingImpl extends FragmentPrecipitationBinding {

    /**
     * Include table handed to mapBindings: it tells the mapping which bound view hosts an included
     * layout and which bindings slot receives that layout's binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots for views that carry no bound expressions but are still
     * exposed as fields: the map container, the map view and the toolbar at slots 17 to 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 20 here and in mapBindings is the length of the bindings array: slots 0 to 16 hold
        // the bound views and the included binding, and slots 17 to 19 hold the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Index 9 is the view hosting the include and 16 is the slot that receives its
        // LayoutPrecipitationColorbarBinding. The constructor reads slot 16 back as mboundView9,
        // so both numbers must stay in step with the casts there.
        sIncludes.setIncludes(9,
            new String[]{"layout_precipitation_colorbar"},
            new int[]{16},
            new int[]{com.selvivex.hagelapp.R.layout.layout_precipitation_colorbar}
        );
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvivex.hagelapp.R.id.container_map, 17);
        sViewsWithIds.put(com.selvivex.hagelapp.R.id.mapView, 18);
        sViewsWithIds.put(com.selvivex.hagelapp.R.id.toolbar, 19);
    }

    /**
     * Bits 0 to 12 each mark one observable, in the order of the cases in onFieldChange, and bit
     * 13 (0x2000) means rebind everything. Bits from 0x4000 upward appear only inside
     * executeBindings as branch markers. The field starts as all ones until the constructor's
     * invalidateAll replaces it with 0x2000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views without ids that expressions write to. Each comes from the bindings slot named by its
     * suffix, so mboundView11 is bindings[11].
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    /**
     * Binding of the included colour-bar layout. It receives the view model, lifecycle owner and
     * invalidation from this binding, and its own bindings run at the end of executeBindings.
     */
    @NonNull
    private final com.selvivex.hagelapp.databinding.LayoutPrecipitationColorbarBinding mboundView9;
    /**
     * Each listener is created the first time a non-null view model is bound and is reused
     * afterwards. Later rebinds only swap its target view model.
     */
    @Nullable
    private OnClickListenerImpl mVmOnReloadClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mVmOnPeriodClickAndroidViewViewOnClickListener;
    @Nullable
    private OnTouchListenerImpl mVmOnTimeBarTouchAndroidViewViewOnTouchListener;
    @Nullable
    private OnClickListenerImpl2 mVmOnTitleClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mVmOnTimeBarPlayButtonClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mVmOnLocationClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated hierarchy and fills a 20-element array with the bound views,
     * the included binding and the id-only views, guided by the two static tables.
     */
    public FragmentPrecipitationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentPrecipitationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable slots, 0 to 12, used by updateRegistration and
        // onFieldChange. The views at slots 9, 17, 18, 6, 15, 14, 5, 4, 19 and 1 go to the
        // superclass in that order.
        super(bindingComponent, root, 13
            , (LinearLayout) bindings[9]
            , (FrameLayout) bindings[17]
            , (MapView) bindings[18]
            , (ImageView) bindings[6]
            , (FloatingActionButton) bindings[15]
            , (FloatingActionButton) bindings[14]
            , (TimeBarLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (MaterialToolbar) bindings[19]
            , (AppBarLayout) bindings[1]
        );
        // Clearing the tag removes the marker mapBindings used to locate the view, so the view
        // keeps no leftover tag.
        this.colorBar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.selvivex.hagelapp.databinding.LayoutPrecipitationColorbarBinding) bindings[16];
        // Marks the included binding as contained in this one, so rebind requests from it are
        // routed through this binding.
        setContainedBinding(this.mboundView9);
        this.playbtn.setTag(null);
        this.positionFab.setTag(null);
        this.sidebarFab.setTag(null);
        this.timeBarItems.setTag(null);
        this.timebarLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves only the full-rebind bit set and a rebind requested, so the first pass writes
        // every view even before a view model is set. With no view model the listeners become null
        // and the visibility flags false.
        invalidateAll();
    }

    /**
     * Plain assignment rather than OR drops any pending per-observable bits. No change is lost,
     * because 0x2000 is part of every mask executeBindings tests for re-reading, so each
     * observable is read again. The included binding is invalidated as well before the rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8192L;
        }
        mboundView9.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding's bits are non-zero or while the included colour-bar
     * binding has pending work of its own. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 11 is the only variable this binding accepts, and it is routed to setVm. Any other id
     * returns false, so the caller can tell the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.selvivex.hagelapp.ui.main.precipitation.PrecipitationMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvivex.hagelapp.ui.main.precipitation.PrecipitationMvvm.ViewModel Vm) {
        // Moves the change listener from the previous view model to the new one under local slot
        // 0, so onChangeVm fires when the new object reports a change. A null argument only drops
        // the registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 is part of every re-read mask in executeBindings, so a new view model makes
            // every observable be fetched again from it.
            mDirtyFlags |= 0x1L;
        }
        // Announces that variable 11 changed, then schedules executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to the included binding so both observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration when the observable was read. Slot 0
     * is the view model; slots 1 to 4, 6, 7 and 10 to 12 are its own observables; slots 5, 8 and 9
     * belong to its overlay manager. Each handler sets the matching bit and returns true only for
     * fieldId 0. A true result leads to a rebind, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selvivex.hagelapp.ui.main.precipitation.PrecipitationMvvm.ViewModel) object, fieldId);
            case 1 :
                return onChangeVmChipVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsOverlayVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmSelectedPlace((androidx.databinding.ObservableField<com.selvivex.hagelapp.data.model.local.LocalPlace>) object, fieldId);
            case 4 :
                return onChangeVmIsPositionFabVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmManagerTimeBarPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmCurrentTimePeriodDrawableId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmManagerImageLoadingProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeVmManagerMaxImageLoadingProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeVmIsUiVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeVmAreAnyImagesLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeVmIsCurrentOverlayAPrediction((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Property-specific notifications from the view model carry a non-zero fieldId and are
     * ignored. Only a whole-object change sets bit 0 and so re-reads everything.
     */
    private boolean onChangeVm(com.selvivex.hagelapp.ui.main.precipitation.PrecipitationMvvm.ViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The pattern repeats for every observable below. Setting an observable's value reports
     * fieldId 0, and each handler ORs in its own bit, from 0x2 for chip visibility up to 0x1000
     * for the prediction flag.
     */
    private boolean onChangeVmChipVisible(androidx.databinding.ObservableBoolean VmChipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOverlayVisible(androidx.databinding.ObservableBoolean VmIsOverlayVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedPlace(androidx.databinding.ObservableField<com.selvivex.hagelapp.data.model.local.LocalPlace> VmSelectedPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPositionFabVisible(androidx.databinding.ObservableBoolean VmIsPositionFabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmManagerTimeBarPlaying(androidx.databinding.ObservableBoolean VmManagerTimeBarPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentTimePeriodDrawableId(androidx.databinding.ObservableField<java.lang.Integer> VmCurrentTimePeriodDrawableId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeText(androidx.databinding.ObservableField<java.lang.String> VmTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Progress (0x100) and maximum (0x200) have separate bits, so a progress tick rewrites only
     * the bar's progress and leaves its maximum and its frame's visibility alone.
     */
    private boolean onChangeVmManagerImageLoadingProgress(androidx.databinding.ObservableInt VmManagerImageLoadingProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmManagerMaxImageLoadingProgress(androidx.databinding.ObservableInt VmManagerMaxImageLoadingProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsUiVisible(androidx.databinding.ObservableBoolean VmIsUiVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAreAnyImagesLoaded(androidx.databinding.ObservableBoolean VmAreAnyImagesLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCurrentOverlayAPrediction(androidx.databinding.ObservableBoolean VmIsCurrentOverlayAPrediction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads each dirty observable, registers it and records branch
     * bits. It then writes only the views whose masks meet the final bits. The branch bits follow
     * conditional expressions: overlay visibility, for example, is read only when the UI-visible
     * or time-text-present branch was taken.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so every value in this pass comes from the same
        // object. A concurrent setVm sets bit 0 again and so leads to another pass.
        PrecipitationMvvm.ViewModel vm = mVm;
        ObservableBoolean vmIsOverlayVisibleDefault = null;
        // Time-bar visibility used when no images are loaded: hidden.
        boolean timebarVisibleDefault = false;
        int vmCurrentTimePeriodDrawableIdGetValueUnbox;
        boolean vmIsPositionFabVisibleGet;
        ObservableBoolean vmIsUiVisible;
        boolean vmAreAnyImagesLoadedGet;
        OnClickListenerImpl4 vmOnLocationClickAndroidViewViewOnClickListener;
        int vmManagerTimeBarPlayingDrawable;
        int vmManagerImageLoadingProgressGet;
        OnClickListenerImpl1 vmOnPeriodClickAndroidViewViewOnClickListener;
        OnClickListenerImpl3 vmOnTimeBarPlayButtonClickAndroidViewViewOnClickListener;
        LocalPlace vmSelectedPlaceGet;
        boolean vmSelectedPlaceGetNull;
        OnClickListenerImpl2 vmOnTitleClickAndroidViewViewOnClickListener;
        OnClickListenerImpl vmOnReloadClickAndroidViewViewOnClickListener;
        Drawable vmIsCurrentOverlayAPredictionButtonDrawable;
        boolean vmIsCurrentOverlayAPredictionGet;
        int vmIsCurrentOverlayAPredictionTextColor;
        boolean vmManagerMaxImageLoadingProgressPositive;
        int vmManagerMaxImageLoadingProgressGet;
        boolean vmChipVisibleGet;
        OnTouchListenerImpl vmOnTimeBarTouchAndroidViewViewOnTouchListener;
        boolean vmIsUiVisibleGet;
        // each low bit of the dirty flags marks an observable whose value has to be read again
        if ((dirtyFlags & 0x3fffL) != 0) {
            // 0x2003 combines bit 0 (view model replaced), bit 1 (chip flag changed) and bit 13
            // (full rebind). A null view model or a null observable reads as false, which hides
            // the chip.
            if ((dirtyFlags & 0x2003L) != 0) {
                ObservableBoolean vmChipVisible = vm != null ? vm.isChipVisible() : null;
                updateRegistration(1, vmChipVisible);
                vmChipVisibleGet = vmChipVisible != null ? vmChipVisible.get() : false;
            } else {
                vmChipVisibleGet = false;
            }
            // Listeners depend only on the view model, so they are rebuilt under 0x2001. With a
            // null view model all six become null, and the views lose their handlers rather than
            // keep ones that point at an old object.
            if ((dirtyFlags & 0x2001L) != 0 && vm != null) {
                // Each cached listener is created on first use. setValue swaps its target and
                // returns the listener itself, because vm is non-null here.
                vmOnReloadClickAndroidViewViewOnClickListener = ((mVmOnReloadClickAndroidViewViewOnClickListener == null) ? (mVmOnReloadClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnReloadClickAndroidViewViewOnClickListener).setValue(vm);
                vmOnPeriodClickAndroidViewViewOnClickListener = ((mVmOnPeriodClickAndroidViewViewOnClickListener == null) ? (mVmOnPeriodClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnPeriodClickAndroidViewViewOnClickListener).setValue(vm);
                vmOnTimeBarTouchAndroidViewViewOnTouchListener = ((mVmOnTimeBarTouchAndroidViewViewOnTouchListener == null) ? (mVmOnTimeBarTouchAndroidViewViewOnTouchListener = new OnTouchListenerImpl()) : mVmOnTimeBarTouchAndroidViewViewOnTouchListener).setValue(vm);
                vmOnTitleClickAndroidViewViewOnClickListener = ((mVmOnTitleClickAndroidViewViewOnClickListener == null) ? (mVmOnTitleClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnTitleClickAndroidViewViewOnClickListener).setValue(vm);
                vmOnTimeBarPlayButtonClickAndroidViewViewOnClickListener = ((mVmOnTimeBarPlayButtonClickAndroidViewViewOnClickListener == null) ? (mVmOnTimeBarPlayButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnTimeBarPlayButtonClickAndroidViewViewOnClickListener).setValue(vm);
                vmOnLocationClickAndroidViewViewOnClickListener = ((mVmOnLocationClickAndroidViewViewOnClickListener == null) ? (mVmOnLocationClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmOnLocationClickAndroidViewViewOnClickListener).setValue(vm);
            } else {
                vmOnReloadClickAndroidViewViewOnClickListener = null;
                vmOnPeriodClickAndroidViewViewOnClickListener = null;
                vmOnTimeBarTouchAndroidViewViewOnTouchListener = null;
                vmOnTitleClickAndroidViewViewOnClickListener = null;
                vmOnTimeBarPlayButtonClickAndroidViewViewOnClickListener = null;
                vmOnLocationClickAndroidViewViewOnClickListener = null;
            }
            // 0x2009 adds bit 3 (selected place changed) to bits 0 and 13. Branch bit 0x2000000
            // records a null place and 0x1000000 a non-null one. Later the name is fetched only
            // under 0x1000000, and the null case falls back to a string resource.
            long selectedPlaceFlags = dirtyFlags & 0x2009L;
            if (selectedPlaceFlags != 0) {
                ObservableField<LocalPlace> vmSelectedPlace = vm != null ? vm.getSelectedPlace() : null;
                updateRegistration(3, vmSelectedPlace);
                vmSelectedPlaceGet = vmSelectedPlace != null ? vmSelectedPlace.get() : null;
                vmSelectedPlaceGetNull = vmSelectedPlaceGet == null;
                if (selectedPlaceFlags != 0) {
                    if (vmSelectedPlaceGetNull) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                vmSelectedPlaceGet = null;
                vmSelectedPlaceGetNull = false;
            }
            // 0x2411 includes bits 4 (position button flag) and 10 (UI visibility), because the
            // button shows only when both are true. A true flag sets branch bit 0x20000, and that
            // makes the second phase read UI visibility even when bit 10 is clean. So with only
            // bit 4 dirty and the flag true, the button's visibility equals the UI's.
            long positionFabFlags = dirtyFlags & 0x2411L;
            if (positionFabFlags != 0) {
                ObservableBoolean vmIsPositionFabVisible = vm != null ? vm.isPositionFabVisible() : null;
                updateRegistration(4, vmIsPositionFabVisible);
                vmIsPositionFabVisibleGet = vmIsPositionFabVisible != null ? vmIsPositionFabVisible.get() : false;
                if (positionFabFlags != 0) {
                    dirtyFlags |= vmIsPositionFabVisibleGet ? 131072L : 65536L;
                }
            } else {
                vmIsPositionFabVisibleGet = false;
            }
            if ((dirtyFlags & 0x2041L) != 0) {
                ObservableField<Integer> vmCurrentTimePeriodDrawableId = vm != null ? vm.getCurrentTimePeriodDrawableId() : null;
                updateRegistration(6, vmCurrentTimePeriodDrawableId);
                // The unboxing helper turns a missing or null drawable id into 0, which the period
                // button then receives.
                vmCurrentTimePeriodDrawableIdGetValueUnbox = ViewDataBinding.safeUnbox(vmCurrentTimePeriodDrawableId != null
                        ? vmCurrentTimePeriodDrawableId.get() : null);
            } else {
                vmCurrentTimePeriodDrawableIdGetValueUnbox = 0;
            }
            // 0x2321 gathers the three manager observables (bits 5, 8 and 9) with bits 0 and 13.
            // The manager is fetched once for all three reads. A null view model or manager reads
            // as not playing, with progress and maximum 0.
            if ((dirtyFlags & 0x2321L) != 0) {
                PrecipitationOverlayManager vmManager = vm != null ? vm.getManager() : null;
                long timeBarPlayingFlags = dirtyFlags & 0x2021L;
                if (timeBarPlayingFlags != 0) {
                    ObservableBoolean vmManagerTimeBarPlaying = vmManager != null ? vmManager.isTimeBarPlaying() : null;
                    updateRegistration(5, vmManagerTimeBarPlaying);
                    boolean vmManagerTimeBarPlayingGet = vmManagerTimeBarPlaying != null ? vmManagerTimeBarPlaying.get() : false;
                    if (timeBarPlayingFlags != 0) {
                        dirtyFlags |= vmManagerTimeBarPlayingGet ? 8388608L : 4194304L;
                    }
                    // Playing shows the pause icon and stopped shows the play icon. Branch bits
                    // 0x800000 and 0x400000 record which one applies.
                    vmManagerTimeBarPlayingDrawable = vmManagerTimeBarPlayingGet ? R.drawable.ic_pause : R.drawable.ic_play;
                } else {
                    vmManagerTimeBarPlayingDrawable = 0;
                }
                if ((dirtyFlags & 0x2101L) != 0) {
                    ObservableInt vmManagerImageLoadingProgress = vmManager != null ? vmManager.getImageLoadingProgress() : null;
                    updateRegistration(8, vmManagerImageLoadingProgress);
                    vmManagerImageLoadingProgressGet = vmManagerImageLoadingProgress != null ? vmManagerImageLoadingProgress.get() : 0;
                } else {
                    vmManagerImageLoadingProgressGet = 0;
                }
                if ((dirtyFlags & 0x2201L) != 0) {
                    ObservableInt vmManagerMaxImageLoadingProgress = vmManager != null ? vmManager.getMaxImageLoadingProgress() : null;
                    updateRegistration(9, vmManagerMaxImageLoadingProgress);
                    vmManagerMaxImageLoadingProgressGet = vmManagerMaxImageLoadingProgress != null ? vmManagerMaxImageLoadingProgress.get() : 0;
                    // The loading frame shows only for a positive maximum, so a maximum of 0 hides
                    // it. For example, maximum 12 and progress 5 show the frame with the bar at 5
                    // of 12.
                    vmManagerMaxImageLoadingProgressPositive = vmManagerMaxImageLoadingProgressGet > 0;
                } else {
                    vmManagerMaxImageLoadingProgressGet = 0;
                    vmManagerMaxImageLoadingProgressPositive = false;
                }
            } else {
                vmManagerImageLoadingProgressGet = 0;
                vmManagerMaxImageLoadingProgressGet = 0;
                vmManagerMaxImageLoadingProgressPositive = false;
                vmManagerTimeBarPlayingDrawable = 0;
            }
            // Re-reads UI visibility (bit 10). The result drives the period button and the app bar
            // directly, and reaches the position button and the time bar through later branches.
            if ((dirtyFlags & 0x2401L) != 0) {
                vmIsUiVisible = vm != null ? vm.isUiVisible() : null;
                updateRegistration(10, vmIsUiVisible);
                vmIsUiVisibleGet = vmIsUiVisible != null ? vmIsUiVisible.get() : false;
                if ((dirtyFlags & 0x20000000L) != 0) {
                    if (vmIsUiVisibleGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                vmIsUiVisible = null;
                vmIsUiVisibleGet = false;
            }
            // Images-loaded status (bit 11) feeds two outputs with different masks. 0x2885 adds
            // time text (bit 7) and overlay visibility (bit 2) for the time label. 0x2c05 adds
            // overlay (bit 2) and UI visibility (bit 10) for the time bar. 0x2c85 is the union of
            // the two.
            if ((dirtyFlags & 0x2c85L) != 0) {
                ObservableBoolean vmAreAnyImagesLoaded = vm != null ? vm.getAreAnyImagesLoaded() : null;
                updateRegistration(11, vmAreAnyImagesLoaded);
                vmAreAnyImagesLoadedGet = vmAreAnyImagesLoaded != null ? vmAreAnyImagesLoaded.get() : false;
                // Branch bit 0x200000 (images loaded) lets the label's time text and its null
                // check be evaluated. 0x100000 leaves the label hidden.
                if ((dirtyFlags & 0x2885L) != 0) {
                    if (vmAreAnyImagesLoadedGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // Branch bit 0x20000000 (images loaded) lets UI and overlay visibility be read for
                // the time bar. 0x10000000 leaves the bar hidden.
                if ((dirtyFlags & 0x2c05L) != 0) {
                    if (vmAreAnyImagesLoadedGet) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                vmAreAnyImagesLoadedGet = false;
            }
            // 0x3081 ties the prediction flag (bit 12) to time text (bit 7), because the label
            // text depends on both. The 0x3001 mask below drops bit 7, since the label frame's
            // background and the text colour depend on the flag alone.
            long predictionFlags = dirtyFlags & 0x3081L;
            if (predictionFlags != 0) {
                ObservableBoolean vmIsCurrentOverlayAPrediction = vm != null ? vm.isCurrentOverlayAPrediction() : null;
                updateRegistration(12, vmIsCurrentOverlayAPrediction);
                vmIsCurrentOverlayAPredictionGet = vmIsCurrentOverlayAPrediction != null ? vmIsCurrentOverlayAPrediction.get() : false;
                if (predictionFlags != 0) {
                    dirtyFlags |= vmIsCurrentOverlayAPredictionGet ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x3001L) != 0) {
                    dirtyFlags |= vmIsCurrentOverlayAPredictionGet ? 10737418240L : 5368709120L;
                }
                if ((dirtyFlags & 0x3001L) != 0) {
                    // The background is resolved with the label frame's context: red for a
                    // prediction, black otherwise. The matching text colour is looked up through
                    // the label's text view.
                    vmIsCurrentOverlayAPredictionButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(),
                            vmIsCurrentOverlayAPredictionGet ? R.drawable.timebar_button_red : R.drawable.timebar_button_black);
                    if (vmIsCurrentOverlayAPredictionGet) {
                        vmIsCurrentOverlayAPredictionTextColor = ViewDataBinding.getColorFromResource(mboundView11, R.color.timebarRed);
                    } else {
                        vmIsCurrentOverlayAPredictionTextColor = ViewDataBinding.getColorFromResource(mboundView11, R.color.timebarBlack);
                    }
                } else {
                    vmIsCurrentOverlayAPredictionTextColor = 0;
                    vmIsCurrentOverlayAPredictionButtonDrawable = null;
                }
            } else {
                vmIsCurrentOverlayAPredictionTextColor = 0;
                vmIsCurrentOverlayAPredictionGet = false;
                vmIsCurrentOverlayAPredictionButtonDrawable = null;
            }
        } else {
            vmOnLocationClickAndroidViewViewOnClickListener = null;
            vmIsCurrentOverlayAPredictionButtonDrawable = null;
            vmOnTimeBarPlayButtonClickAndroidViewViewOnClickListener = null;
            vmOnReloadClickAndroidViewViewOnClickListener = null;
            vmOnPeriodClickAndroidViewViewOnClickListener = null;
            vmOnTimeBarTouchAndroidViewViewOnTouchListener = null;
            vmOnTitleClickAndroidViewViewOnClickListener = null;
            vmSelectedPlaceGet = null;
            vmIsUiVisible = null;
            vmIsCurrentOverlayAPredictionTextColor = 0;
            vmIsCurrentOverlayAPredictionGet = false;
            vmManagerMaxImageLoadingProgressGet = 0;
            vmChipVisibleGet = false;
            vmManagerMaxImageLoadingProgressPositive = false;
            vmIsPositionFabVisibleGet = false;
            vmCurrentTimePeriodDrawableIdGetValueUnbox = 0;
            vmManagerImageLoadingProgressGet = 0;
            vmSelectedPlaceGetNull = false;
            vmIsUiVisibleGet = false;
            vmAreAnyImagesLoadedGet = false;
            vmManagerTimeBarPlayingDrawable = 0;
        }
        boolean vmTimeTextGetNotNull;
        String vmTimeTextPrediction;
        String vmTimeTextGet;
        // Second phase, entered only for branch bits set above: 0x20000000 or 0x200000 (images
        // loaded), 0x8000000 or 0x4000000 (prediction flag evaluated) and 0x20000 (position button
        // wanted).
        if ((dirtyFlags & 0x2c220000L) != 0) {
            // Time text is read when the prediction flag was evaluated either way, or when images
            // are loaded and the label may show. It is registered under slot 7.
            if ((dirtyFlags & 0xc200000L) != 0) {
                ObservableField<String> vmTimeText = vm != null ? vm.getTimeText() : null;
                updateRegistration(7, vmTimeText);
                vmTimeTextGet = vmTimeText != null ? vmTimeText.get() : null;
                // The null check matters only for the label's visibility, so it runs only under
                // the images-loaded branch 0x200000. 0x8000 marks text present and 0x4000 text
                // absent.
                long timeTextFlags = dirtyFlags & 0x200000L;
                if (timeTextFlags != 0) {
                    vmTimeTextGetNotNull = vmTimeTextGet != null;
                    if (timeTextFlags != 0) {
                        dirtyFlags |= vmTimeTextGetNotNull ? 32768L : 16384L;
                    }
                } else {
                    vmTimeTextGetNotNull = false;
                }
                // Under the prediction branch the label text becomes the time text, a spaced
                // hyphen and the localized prediction word. For a time text of "14:30" the result
                // is "14:30 - " followed by that string.
                if ((dirtyFlags & 0x8000000L) != 0) {
                    vmTimeTextPrediction = new StringBuilder(vmTimeTextGet + " - ")
                            .append(mboundView11.getResources()
                            .getString(R.string.menu_main_bottomnavigation_prediction)).toString();
                } else {
                    vmTimeTextPrediction = null;
                }
            } else {
                vmTimeTextPrediction = null;
                vmTimeTextGet = null;
                vmTimeTextGetNotNull = false;
            }
            // Reads UI visibility again when the time bar or the position button depends on it and
            // phase one may have skipped it. Without a view model it falls back to the observable
            // read earlier, which is then null as well, and the earlier flag value stays.
            if ((dirtyFlags & 0x20020000L) != 0) {
                ObservableBoolean vmIsUiVisibleRead = vm != null ? vm.isUiVisible() : vmIsUiVisible;
                updateRegistration(10, vmIsUiVisibleRead);
                if (vmIsUiVisibleRead != null) {
                    vmIsUiVisibleGet = vmIsUiVisibleRead.get();
                }
                // Only under the images-loaded branch does UI visibility record 0x80000 (visible)
                // or 0x40000 (hidden). 0x80000 is one of the two bits that allow overlay
                // visibility to be read below.
                if ((dirtyFlags & 0x20000000L) != 0) {
                    if (vmIsUiVisibleGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
        } else {
            vmTimeTextGet = null;
            vmTimeTextPrediction = null;
            vmTimeTextGetNotNull = false;
        }
        // The place name is taken only when the place was found non-null. Otherwise the variable
        // stays null until the fallback below.
        String vmSelectedPlaceName = (dirtyFlags & 0x1000000L) != 0 && vmSelectedPlaceGet != null ? vmSelectedPlaceGet.getName() : null;
        long positionFabDirty = dirtyFlags & 0x2411L;
        boolean positionFabVisible;
        // The position button shows only when its own flag and UI visibility are both true. A
        // false flag hides it whatever UI visibility is.
        if (positionFabDirty != 0) {
            positionFabVisible = vmIsPositionFabVisibleGet ? vmIsUiVisibleGet : false;
        } else {
            positionFabVisible = false;
        }
        long selectedPlaceDirty = dirtyFlags & 0x2009L;
        // When the selected place is null, the title shows the R.string.austria resource instead.
        // When nothing about the place is dirty, the title text is not written at all.
        if (selectedPlaceDirty != 0) {
            if (vmSelectedPlaceGetNull) {
                vmSelectedPlaceName = mboundView3.getResources().getString(R.string.austria);
            }
        } else {
            vmSelectedPlaceName = null;
        }
        long predictionDirty = dirtyFlags & 0x3081L;
        // For a prediction the label uses the text built above, and otherwise the raw time text.
        // Outside the 0x3081 mask nothing is computed and the label text is not written.
        String vmTimeLabel = predictionDirty != 0 ? !vmIsCurrentOverlayAPredictionGet ? vmTimeTextGet : vmTimeTextPrediction : null;
        boolean vmIsOverlayVisibleGet;
        // 0x88000 joins 0x80000 (UI visible with images loaded) and 0x8000 (time text present),
        // the two cases in which overlay visibility decides something. It is registered under slot
        // 2 here.
        if ((dirtyFlags & 0x88000L) != 0) {
            ObservableBoolean vmIsOverlayVisible = vm != null ? vm.isOverlayVisible() : vmIsOverlayVisibleDefault;
            updateRegistration(2, vmIsOverlayVisible);
            vmIsOverlayVisibleGet = vmIsOverlayVisible != null ? vmIsOverlayVisible.get() : false;
        } else {
            vmIsOverlayVisibleGet = false;
        }
        // The time label shows only when images are loaded, the time text is non-null and the
        // overlay is visible. It is computed before the next statement reuses the overlay
        // variable; moving that statement up would tie the label to UI visibility as well.
        boolean timeLabelVisible = (dirtyFlags & 0x200000L) != 0 && vmTimeTextGetNotNull ? vmIsOverlayVisibleGet : false;
        // From here the variable means overlay visible, UI visible and images loaded, which is the
        // time bar's condition.
        if ((dirtyFlags & 0x20000000L) == 0 || !vmIsUiVisibleGet) {
            vmIsOverlayVisibleGet = false;
        }
        // A label whose images-loaded inputs are clean, or report no images, is hidden.
        long imagesLoadedDirty = dirtyFlags & 0x2885L;
        if (imagesLoadedDirty == 0 || !vmAreAnyImagesLoadedGet) {
            timeLabelVisible = false;
        }
        long timebarDirty = dirtyFlags & 0x2c05L;
        boolean timebarVisible;
        // Example: images loaded, UI visible and overlay hidden give a hidden colour bar and time
        // bar. With no images loaded the default false applies whatever the other flags are.
        if (timebarDirty != 0) {
            timebarVisible = vmAreAnyImagesLoadedGet ? vmIsOverlayVisibleGet : timebarVisibleDefault;
        } else {
            timebarVisible = false;
        }
        if (timebarDirty != 0) {
            // The colour-bar container and the time bar share one visibility.
            BindingAdapters.setVisibility(this.colorBar, timebarVisible);
            BindingAdapters.setVisibility(this.timebarLayout, timebarVisible);
        }
        // The label frame's background and the label's text colour follow the prediction flag only
        // (bits 12, 0 and 13).
        if ((dirtyFlags & 0x3001L) != 0) {
            this.mboundView10.setBackground(vmIsCurrentOverlayAPredictionButtonDrawable);
            this.mboundView11.setTextColor(vmIsCurrentOverlayAPredictionTextColor);
        }
        if (imagesLoadedDirty != 0) {
            BindingAdapters.setVisibility(this.mboundView10, timeLabelVisible);
        }
        if (predictionDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, vmTimeLabel);
        }
        // Listeners and the included binding's view model change only when the view model is
        // replaced or on a full rebind. The included binding's pending work then runs at the end
        // of this method.
        if ((dirtyFlags & 0x2001L) != 0) {
            this.mboundView12.setOnClickListener(vmOnReloadClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmOnTitleClickAndroidViewViewOnClickListener);
            this.mboundView9.setVm(vm);
            this.playbtn.setOnClickListener(vmOnTimeBarPlayButtonClickAndroidViewViewOnClickListener);
            this.positionFab.setOnClickListener(vmOnLocationClickAndroidViewViewOnClickListener);
            this.sidebarFab.setOnClickListener(vmOnPeriodClickAndroidViewViewOnClickListener);
            this.timeBarItems.setOnTouchListener(vmOnTimeBarTouchAndroidViewViewOnTouchListener);
        }
        // The reload chip, which also carries the reload click listener, is shown or hidden by the
        // chip flag.
        if ((dirtyFlags & 0x2003L) != 0) {
            BindingAdapters.setVisibility(this.mboundView12, vmChipVisibleGet);
        }
        // Icons and the tint that depend on no observable are set only on a full rebind (bit
        // 0x2000).
        if ((dirtyFlags & 0x2000L) != 0) {
            BindingAdapters.setImageDrawable(this.mboundView13, R.drawable.ic_refresh);
            BindingAdapters.setImageDrawable(this.positionFab, R.drawable.ic_my_location);
            BindingAdapters.setIconTint(this.positionFab, R.color.currentPositionWhite);
        }
        if (selectedPlaceDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vmSelectedPlaceName);
        }
        // The maximum is applied before the progress below, so when both change in one pass the
        // range is already in place before the progress is clamped to it.
        if ((dirtyFlags & 0x2201L) != 0) {
            BindingAdapters.setVisibility(this.mboundView7, vmManagerMaxImageLoadingProgressPositive);
            this.mboundView8.setMax(vmManagerMaxImageLoadingProgressGet);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            this.mboundView8.setProgress(vmManagerImageLoadingProgressGet);
        }
        // The play button icon follows the manager's playing flag through the drawable chosen in
        // phase one.
        if ((dirtyFlags & 0x2021L) != 0) {
            BindingAdapters.setImageDrawable(this.playbtn, vmManagerTimeBarPlayingDrawable);
        }
        if (positionFabDirty != 0) {
            BindingAdapters.setVisibility(this.positionFab, positionFabVisible);
        }
        // The period button's image is the view model's current drawable id, or 0 when it has
        // none.
        if ((dirtyFlags & 0x2041L) != 0) {
            BindingAdapters.setImageDrawable(this.sidebarFab, vmCurrentTimePeriodDrawableIdGetValueUnbox);
        }
        // UI visibility shows or hides the period button and the app bar together.
        if ((dirtyFlags & 0x2401L) != 0) {
            BindingAdapters.setVisibility(this.sidebarFab, vmIsUiVisibleGet);
            BindingAdapters.setVisibility(this.toolbarLayout, vmIsUiVisibleGet);
        }
        // Runs the included colour-bar binding's pending work now, after this binding's own views
        // are updated.
        ViewDataBinding.executeBindingsOn(mboundView9);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target view model. It is set through setValue before the listener is given to a view.
         */
        private PrecipitationMvvm.ViewModel value;
        public OnClickListenerImpl setValue(PrecipitationMvvm.ViewModel value) {
            this.value = value;
            // Returning null for a null target means the view gets no listener, rather than one
            // whose click would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the view model's reload handler.
            value.onReloadClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PrecipitationMvvm.ViewModel value;
        public OnClickListenerImpl1 setValue(PrecipitationMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the period button to the view model.
            value.onPeriodClick(arg0); 
        }
    }
    /**
     * Touch listener for the time-bar items. Like the click listeners, it is cached and
     * re-targeted on each view model change.
     */
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener{
        private PrecipitationMvvm.ViewModel value;
        public OnTouchListenerImpl setValue(PrecipitationMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0,android.view.MotionEvent arg1) {
            // The view model's result is returned as the touch listener's consumed flag, so the
            // view model decides whether the event counts as handled.
            return value.onTimeBarTouch(arg0,arg1); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private PrecipitationMvvm.ViewModel value;
        public OnClickListenerImpl2 setValue(PrecipitationMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click on the title area to the view model.
            value.onTitleClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private PrecipitationMvvm.ViewModel value;
        public OnClickListenerImpl3 setValue(PrecipitationMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click on the time bar's play button to the view model, which can then
            // update the playing flag that picks the icon.
            value.onTimeBarPlayButtonClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private PrecipitationMvvm.ViewModel value;
        public OnClickListenerImpl4 setValue(PrecipitationMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click on the position button to the view model's location handler.
            value.onLocationClick(arg0); 
        }
    }
}
