/*
 * Binds a maintenance screen's view model to four views: three text views show its title, time
 * range and subtext, the time range view's visibility follows a boolean field, and a button
 * forwards clicks to the view model's onGoToAppClick. Setting the view model or changing any
 * observed field sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. Each observed object is
 * registered under a local field id that onFieldChange maps back to a dirty bit, so the flag
 * mapping at the bottom must stay in step with both methods.
 */
package com.selvivex.hagelapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityMaintenanceBindingImpl extends ActivityMaintenanceBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings gets nothing beyond the layout's
     * own bound views.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private ActivityMaintenanceBindingImpl.OnClickListenerImpl mVmOnGoToAppClickAndroidViewViewOnClickListener;

    public ActivityMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root layout and 1 to 4 hold the title, subtext, time range
        // and close button, as the cast order in the private constructor shows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 given to the superclass is the count of observed local fields, matching cases 0 to
        // 4 in onFieldChange; invalidateAll at the end queues the first full bind.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btnClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubtext.setTag(null);
        this.tvTimeRange.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags with bit 0x20, which every mask in executeBindings
        // includes, so the next bind refreshes all views; this also drops the all-ones start value
        // of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Id 11 is the only variable this layout accepts and is the same id setVm reports through
     * notifyPropertyChanged; any other id returns false with no side effects.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.selvivex.hagelapp.ui.maintenance.MaintenanceMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selvivex.hagelapp.ui.maintenance.MaintenanceMvvm.ViewModel Vm) {
        // Registering under local id 3 routes property changes on the view model itself to
        // onChangeVm, and a null argument drops the old registration; bit 0x8 then makes every
        // view re-read from the new instance.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 title, 1 time range, 2 subtext, 3 the
        // view model, 4 time range visibility; an unknown id returns false so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTimeRange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSubtext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVm((com.selvivex.hagelapp.ui.maintenance.MaintenanceMvvm.ViewModel) object, fieldId);
            case 4 :
                return onChangeVmTimeRangeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id an ObservableField reports when its value is set, marks the title
     * dirty; any other id returns false and changes nothing. The handlers below follow the same
     * pattern for their own bits.
     */
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeRange(androidx.databinding.ObservableField<java.lang.String> VmTimeRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtext(androidx.databinding.ObservableField<java.lang.String> VmSubtext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.selvivex.hagelapp.ui.maintenance.MaintenanceMvvm.ViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeRangeVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmTimeRangeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock and the views are updated outside it, so a
        // change that arrives mid-bind sets a fresh bit and gets another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingIceraJavaVmTimeRangeVisibleGet = false;
        android.view.View.OnClickListener vmOnGoToAppClickAndroidViewViewOnClickListener = null;
        java.lang.String androidDatabindingIceraJavaVmTitleGet = null;
        java.lang.String vmTimeRangeGet = null;
        java.lang.String vmSubtextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTimeRange = null;
        androidx.databinding.ObservableField<java.lang.String> vmSubtext = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmTimeRangeVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        com.selvivex.hagelapp.ui.maintenance.MaintenanceMvvm.ViewModel vm = mVm;
        java.lang.Boolean androidDatabindingIceraJavaVmTimeRangeVisibleGet1 = null;

        // Each mask is one field's bit plus 0x8 (new view model) and 0x20 (full refresh). Example:
        // only the title changes, so flags are 0x1; 0x1 & 0x29 is non-zero while 0x2a, 0x2c, 0x38
        // and 0x28 all give zero, so only tvTitle is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Re-registering moves the listener to whichever ObservableField the current
                    // view model returns, or removes it when vm is null.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        androidDatabindingIceraJavaVmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (vm != null) {
                        // read vm.timeRange
                        vmTimeRange = vm.getTimeRange();
                    }
                    updateRegistration(1, vmTimeRange);


                    if (vmTimeRange != null) {
                        // read vm.timeRange.get()
                        vmTimeRangeGet = vmTimeRange.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (vm != null) {
                        // read vm.subtext
                        vmSubtext = vm.getSubtext();
                    }
                    updateRegistration(2, vmSubtext);


                    if (vmSubtext != null) {
                        // read vm.subtext.get()
                        vmSubtextGet = vmSubtext.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.timeRangeVisible
                        vmTimeRangeVisible = vm.getTimeRangeVisible();
                    }
                    updateRegistration(4, vmTimeRangeVisible);


                    if (vmTimeRangeVisible != null) {
                        // read vm.timeRangeVisible.get()
                        androidDatabindingIceraJavaVmTimeRangeVisibleGet1 = vmTimeRangeVisible.get();
                    }


                // safeUnbox turns a null Boolean, from a null view model, a null field or a null
                // value, into false.
                androidDatabindingIceraJavaVmTimeRangeVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(androidDatabindingIceraJavaVmTimeRangeVisibleGet1);
            }
            if ((dirtyFlags & 0x28L) != 0) {


                    // One listener object is reused across binds and pointed at the current view
                    // model; setValue returns null for a null view model, which clears the
                    // button's listener.
                    if (vm != null) {
                        // read vm::onGoToAppClick
                        vmOnGoToAppClickAndroidViewViewOnClickListener = (((mVmOnGoToAppClickAndroidViewViewOnClickListener == null) ? (mVmOnGoToAppClickAndroidViewViewOnClickListener = new ActivityMaintenanceBindingImpl.OnClickListenerImpl()) : mVmOnGoToAppClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.btnClose.setOnClickListener(vmOnGoToAppClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            TextViewBindingAdapter.setText(this.tvSubtext, vmSubtextGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.tvTimeRange, vmTimeRangeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.tvTimeRange, androidDatabindingIceraJavaVmTimeRangeVisibleGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, androidDatabindingIceraJavaVmTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selvivex.hagelapp.ui.maintenance.MaintenanceMvvm.ViewModel value;
        @Override
        public void onClick(android.view.View view) {
            value.onGoToAppClick(view); 
        }

        public OnClickListenerImpl setValue(com.selvivex.hagelapp.ui.maintenance.MaintenanceMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.timeRange
        flag 2 (0x4L): vm.subtext
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.timeRangeVisible
        flag 5 (0x20L): null
    flag mapping end*/
}
