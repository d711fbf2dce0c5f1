/*
 * Binds one "my places" list row to a MyPlaceItemMvvm.ViewModel. setVm, or setVariable with id 11,
 * stores the model, observes it and marks it dirty. executeBindings later copies the selection
 * flag, the place name and type, and the short prediction's text, icon and temperature into the
 * row's views. The dirty bits in mDirtyFlags are shared under synchronized(this): change callbacks
 * from the observed selection boolean or the model set bits, and executeBindings takes and clears
 * them in one step before it picks which views to refresh. The constructor ends with invalidateAll
 * so that the first pass writes every view.
 */
package com.selvivex.hagelapp.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.myplaces.master.recyclerview.item.MyPlaceItemMvvm;

public class ItemMyplacesItemBindingImpl extends ItemMyplacesItemBinding {

    /**
     * Both are null, so mapBindings finds no included layouts and no id-only views, only the six
     * tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views at binding indexes 3 to 5 have no public field and are written only by
     * executeBindings: weather text into 3, visibility of 4 from the place type, and the place
     * name into 5.
     */
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView5;

    public ItemMyplacesItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 makes mapBindings return an array with slots 0 to 5, and the private
        // constructor reads every one of them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyplacesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed slots used with updateRegistration:
        // 0 for the isSelected ObservableBoolean and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemForeground.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.weatherImage.setTag(null);
        this.weatherTemperature.setTag(null);
        // setRootTag stores this binding on the root so it can be found from the view later, and
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 is the full-rebind flag. It lies
                // inside both masks used in executeBindings (0x7 and 0x6), so 0x4 alone refreshes
                // the background and every text and image view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id returns false, so the caller learns that
        // this binding has no such variable.
        if (11 == variableId) {
            setVm((MyPlaceItemMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(MyPlaceItemMvvm.ViewModel Vm) {
        // Registration slot 1 now follows the new model, so its later change notifications arrive
        // in onFieldChange as localFieldId 1.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies within both 0x7 and 0x6, so a new model rewrites the background and all
            // the place and prediction views.
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // in a row can share one pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true reports that the
        // change made the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((MyPlaceItemMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSelected(androidx.databinding.ObservableBoolean VmIsSelected, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Bit 0x1 passes the 0x7 mask but not 0x6, so
        // toggling selection repaints only the background: flags 0x1 give 0x1 & 0x6 = 0, and the
        // text and image views are skipped.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(MyPlaceItemMvvm.ViewModel Vm, int fieldId) {
        // For the model itself only fieldId 0 counts. It sets the same bit as setVm, so everything
        // is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock. A change that arrives during this pass
        // then sets fresh bits for a later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmLocalPlaceTypeInt0 = null;
        java.lang.String vmLocalPlaceName = null;
        java.lang.String vmLocalPlaceShortPredictionWeatherText = null;
        androidx.databinding.ObservableBoolean vmIsSelected = null;
        com.selvivex.hagelapp.data.model.local.LocalPlace vmLocalPlace = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmLocalPlaceTypeInt0 = 0;
        int vmIsSelectedColorMyPlacesSelectedColorAndroidRColorWhite = 0;
        java.lang.Integer vmLocalPlaceShortPredictionIconId = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmLocalPlaceShortPredictionIconId = 0;
        boolean vmLocalPlaceTypeInt0Int0NotNull = false;
        // The model is read once into a local, so every read below uses the same instance even if
        // setVm runs meanwhile.
        com.selvivex.hagelapp.ui.myplaces.master.recyclerview.item.MyPlaceItemMvvm.ViewModel vm = mVm;
        com.selvivex.hagelapp.data.model.local.prediction.ShortPrediction vmLocalPlaceShortPrediction = null;
        java.lang.String vmLocalPlaceShortPredictionTemperatureString = null;
        boolean vmIsSelectedBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.isSelected
                    vmIsSelected = vm.isSelected();
                }
                // Slot 0 is registered again on each pass so that it tracks whichever
                // ObservableBoolean the current model returns. With a null model, null is passed.
                updateRegistration(0, vmIsSelected);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSelected)
                    vmIsSelectedBoolean = vmIsSelected != null ? vmIsSelected.get() : false;
                // A null model or null boolean counts as false. The background then uses the
                // platform white, and true uses myPlacesSelected, both resolved through
                // itemForeground.
                if ((dirtyFlags & 0x7L) != 0) {
                    if(vmIsSelectedBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSelected) ? @color/myPlacesSelected : @android:color/white
                    vmIsSelectedColorMyPlacesSelectedColorAndroidRColorWhite = vmIsSelectedBoolean ? ViewDataBinding.getColorFromResource(itemForeground, R.color.myPlacesSelected) : ViewDataBinding.getColorFromResource(itemForeground, android.R.color.white);

            // Place data is read only when bit 0x2 or 0x4 is set. A pure selection change (0x1)
            // leaves these locals null, which is harmless because the view writes below use the
            // same 0x6 mask.
            if ((dirtyFlags & 0x6L) != 0) {


                    if (vm != null) {
                        // read vm.localPlace
                        vmLocalPlace = vm.getLocalPlace();
                    }


                    // Each link in the chain is checked, so a missing localPlace or
                    // shortPrediction leaves the strings null and the Integers null instead of
                    // throwing.
                    if (vmLocalPlace != null) {
                        // read vm.localPlace.name
                        vmLocalPlaceName = vmLocalPlace.getName();
                        // read vm.localPlace.shortPrediction
                        vmLocalPlaceShortPrediction = vmLocalPlace.getShortPrediction();
                        // read vm.localPlace.type
                        vmLocalPlaceTypeInt0 = vmLocalPlace.getType();
                    }


                    // safeUnbox turns a null Integer into 0. With no place, the type becomes 0, so
                    // true is passed to setVisibility for view 4, and icon id 0 goes to
                    // setWeatherIconSource.
                    if (vmLocalPlaceShortPrediction != null) {
                        // read vm.localPlace.shortPrediction.iconId
                        vmLocalPlaceShortPredictionIconId = vmLocalPlaceShortPrediction.realmGet$iconId();
                        // read vm.localPlace.shortPrediction.weatherText
                        vmLocalPlaceShortPredictionWeatherText = vmLocalPlaceShortPrediction.realmGet$weatherText();
                        // read vm.localPlace.shortPrediction.temperatureString
                        vmLocalPlaceShortPredictionTemperatureString = vmLocalPlaceShortPrediction.getTemperatureString();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.localPlace.type)
                    androidxDatabindingViewDataBindingSafeUnboxVmLocalPlaceTypeInt0 = ViewDataBinding.safeUnbox(vmLocalPlaceTypeInt0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.localPlace.shortPrediction.iconId)
                    androidxDatabindingViewDataBindingSafeUnboxVmLocalPlaceShortPredictionIconId = ViewDataBinding.safeUnbox(vmLocalPlaceShortPredictionIconId);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.localPlace.type) == 0 ? true: false
                    vmLocalPlaceTypeInt0Int0NotNull = androidxDatabindingViewDataBindingSafeUnboxVmLocalPlaceTypeInt0 == 0;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A new ColorDrawable is built on every pass that has any of bits 0 to 2 set.
            this.itemForeground.setBackground(new ColorDrawable(vmIsSelectedColorMyPlacesSelectedColorAndroidRColorWhite));
        }
        // The texts may be null here when the place or prediction is missing, and they are passed
        // through to TextViewBindingAdapter.setText unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmLocalPlaceShortPredictionWeatherText);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView4, vmLocalPlaceTypeInt0Int0NotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmLocalPlaceName);
            com.selvivex.hagelapp.util.BindingAdapters.setWeatherIconSource(this.weatherImage, androidxDatabindingViewDataBindingSafeUnboxVmLocalPlaceShortPredictionIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherTemperature, vmLocalPlaceShortPredictionTemperatureString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isSelected
        flag 1 (0x2L): vm
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): vm.isSelected is false
        flag 4 (0x10L): vm.isSelected is true
    flag mapping end*/
}
