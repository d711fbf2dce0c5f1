/*
 * Drives the contact top bar from ContactMvvm.ViewModel.isGpsEnabled, picking one drawable and one
 * string for each state. The model sits in observable slot 0 and its ObservableBoolean in slot 1.
 * A change to either sets flag 0x1 or 0x2, and invalidateAll sets 0x4. executeBindings re-reads
 * the boolean, re-registers it and writes the chosen image and text.
 */
package com.selvivex.hagelapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvivex.hagelapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutContactTopbarBindingImpl extends LayoutContactTopbarBinding  {

    /**
     * sViewsWithIds is null, so all three views are found by their binding tags: the root in slot
     * 0, the image in slot 1 and the text in slot 2.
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
    private final android.widget.RelativeLayout mboundView0;

    public LayoutContactTopbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutContactTopbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, one for the model and one for its isGpsEnabled field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared after mapping, and the binding is then stored on the root
        // before the first bind is queued.
        this.contactTopbarImage.setTag(null);
        this.contactTopbarText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the vm variable
        if (11 == variableId) {
            setVm((com.selvivex.hagelapp.ui.contact.ContactMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvivex.hagelapp.ui.contact.ContactMvvm.ViewModel Vm) {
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
                return onChangeVm((com.selvivex.hagelapp.ui.contact.ContactMvvm.ViewModel) object, fieldId);
            case 1 :
                return onChangeVmIsGpsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selvivex.hagelapp.ui.contact.ContactMvvm.ViewModel Vm, int fieldId) {
        if (fieldId == com.selvivex.hagelapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean.set reports its change as BR._all, so toggling the value sets bit 0x2 and
     * the top bar refreshes.
     */
    private boolean onChangeVmIsGpsEnabled(androidx.databinding.ObservableBoolean VmIsGpsEnabled, int fieldId) {
        if (fieldId == com.selvivex.hagelapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // With a null model, or a null isGpsEnabled field, the boolean stays false. The false
        // branch's drawable and string are then shown.
        java.lang.String vmIsGpsEnabledContactLoginForConsultantContactNextCountryDirector = null;
        com.selvivex.hagelapp.ui.contact.ContactMvvm.ViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsGpsEnabled = null;
        boolean vmIsGpsEnabledGet = false;
        android.graphics.drawable.Drawable vmIsGpsEnabledContactKontaktBeraterContactKontaktAktuellePositionWhite = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isGpsEnabled
                    vmIsGpsEnabled = vm.isGpsEnabled();
                }
                // Re-registering on every pass moves the listener to whatever ObservableBoolean
                // the model returns now. A null value clears slot 1.
                updateRegistration(1, vmIsGpsEnabled);


                if ((dirtyFlags & 0x7L) != 0) {
                    if(vmIsGpsEnabled != null) {
                        // read vm.isGpsEnabled.get()
                        vmIsGpsEnabledGet = vmIsGpsEnabled.get();
                    }

                    if((dirtyFlags & 0x7L) != 0) {
                        if(vmIsGpsEnabledGet) {
                                dirtyFlags |= 0x50L;
                        }
                        else {
                                dirtyFlags |= 0x28L;
                        }
                    }


                        // read vm.isGpsEnabled.get() ? R.drawable.ic_kontakt_berater : R.drawable.ic_kontakt_aktuelle_position_white
                        vmIsGpsEnabledContactKontaktBeraterContactKontaktAktuellePositionWhite = androidx.appcompat.content.res.AppCompatResources.getDrawable(contactTopbarImage.getContext(), vmIsGpsEnabledGet ? R.drawable.ic_kontakt_berater : R.drawable.ic_kontakt_aktuelle_position_white);
                        // read vm.isGpsEnabled.get() ? R.string.contact_login_for_consultant : R.string.contact_next_country_director
                        vmIsGpsEnabledContactLoginForConsultantContactNextCountryDirector = ((vmIsGpsEnabledGet) ? (contactTopbarText.getResources().getString(R.string.contact_login_for_consultant)) : (contactTopbarText.getResources().getString(R.string.contact_next_country_director)));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The image and the text always change together, because both come from the same
            // boolean read in this pass.
            this.contactTopbarImage.setImageDrawable(vmIsGpsEnabledContactKontaktBeraterContactKontaktAktuellePositionWhite);
            TextViewBindingAdapter.setText(this.contactTopbarText, vmIsGpsEnabledContactLoginForConsultantContactNextCountryDirector);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isGpsEnabled
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
