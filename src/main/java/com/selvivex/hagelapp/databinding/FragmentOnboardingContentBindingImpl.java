/*
 * Binds an OnBoardingContentMvvm.ViewModel to the onboarding layout by copying the model's title,
 * icon id and picture id into a text view and two image views. The constructor resolves the views
 * from the inflated tree into an array and keeps the ones it writes to. setVm, and change
 * callbacks from the registered view model, set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock, and writes the views whenever
 * bit 0 or bit 1 is set.
 */
package com.selvivex.hagelapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvivex.hagelapp.R;

public class FragmentOnboardingContentBindingImpl extends FragmentOnboardingContentBinding  {

    /**
     * Null means the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no bound expression to slots in the bindings array, so the card
     * still gets a slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is the last of the 5 slots requested from mapBindings (indices 0 to 4), which
        // bindings[4] in the private constructor reads.
        sViewsWithIds.put(R.id.onboarding_card, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The image in slot 3 has no public field, and it receives the view model's picture id.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FragmentOnboardingContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: the root at 0, the icon at 1, the text at 2, the picture
        // image at 3 and the card at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 tracks a single observable under id 0, matching
        // updateRegistration(0, ...) and the onFieldChange switch.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.onboardingIcon.setTag(null);
        this.onboardingText.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits become just 0x2. That is still
                // inside the 0x3 mask that executeBindings tests, so all three views are
                // rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 11 returns false, telling the caller the variable is not part of this
        // layout.
        boolean variableSet = true;
        // 11: id of the "vm" variable
        if (11 == variableId) {
            setVm((com.selvivex.hagelapp.ui.onboarding.content.OnBoardingContentMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvivex.hagelapp.ui.onboarding.content.OnBoardingContentMvvm.ViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps bits already pending, such as 0x2 set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the view model, is registered, so every other id falls
                // through to false.
                return onChangeVm((com.selvivex.hagelapp.ui.onboarding.content.OnBoardingContentMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selvivex.hagelapp.ui.onboarding.content.OnBoardingContentMvvm.ViewModel Vm, int fieldId) {
        // 0: any property changed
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
        // Taking and clearing the flags together under the lock means a change that arrives during
        // this pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are written when vm is null. For example, after setVm(null) both images
        // get id 0 and the text gets null.
        int vmIconId = 0;
        int vmPicId = 0;
        java.lang.String vmTitle = null;
        com.selvivex.hagelapp.ui.onboarding.content.OnBoardingContentMvvm.ViewModel vm = mVm;

        // 0x3 covers bit 0 (vm) and bit 1 (invalidateAll). For example, flags of 0x2 right after
        // construction, with no vm set, still push the defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.iconId
                    vmIconId = vm.getIconId();
                    // read vm.picId
                    vmPicId = vm.getPicId();
                }
        }
        // This uses the same mask as the read above, so the views are written exactly when fresh
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.selvivex.hagelapp.util.BindingAdapters.setImageDrawable(this.mboundView3, vmPicId);
            com.selvivex.hagelapp.util.BindingAdapters.setImageDrawable(this.onboardingIcon, vmIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onboardingText, vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
