/*
 * Binds a search-result list item. A click on the root FrameLayout goes to the SearchItemMvvm view
 * model's onClick, and the TextView shows the model's placeName parsed as HTML. Both are
 * recomputed under the 0x3 mask, so setVm, a change notice from the model or invalidateAll rebinds
 * both. A single click listener object is cached and re-pointed at each new model.
 */
package com.selvivex.hagelapp.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemAddplacesSearchitemBindingImpl extends ItemAddplacesSearchitemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private OnClickListenerImpl mVmOnClickListener;

    public ItemAddplacesSearchitemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: FrameLayout root at 0 and TextView at 1, found without an id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAddplacesSearchitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the view model in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x2, which falls inside the 0x3 mask, so the next pass rebinds the
                // listener and text.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the vm variable id; any other id returns false.
        if (11 == variableId) {
            setVm((com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.searchitem.SearchItemMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.searchitem.SearchItemMvvm.ViewModel Vm) {
        // Moves the slot 0 change listener to the new model, or removes it when Vm is null.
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
                return onChangeVm((com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.searchitem.SearchItemMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.searchitem.SearchItemMvvm.ViewModel Vm, int fieldId) {
        // Only fieldId 0 marks dirty; other property ids return false.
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
            // Taken and cleared under the lock so updates arriving mid-pass trigger a further
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPlaceNameHtmlString = null;
        com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.searchitem.SearchItemMvvm.ViewModel vm = mVm;
        android.text.Spanned vmPlaceNameHtmlStringToHtmlVmPlaceNameHtmlString = null;
        com.selvivex.hagelapp.databinding.ItemAddplacesSearchitemBindingImpl.OnClickListenerImpl vmOnClickListener = null;

        // Listener and text share one mask, because both come from the same model reference. The
        // place name is read as an HTML string, so markup in it becomes styled spans in the
        // TextView.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm::onClick
                    if (mVmOnClickListener == null) {
                        vmOnClickListener = new OnClickListenerImpl();
                        mVmOnClickListener = vmOnClickListener;
                    }
                    // With a null vm this line is skipped, so the listener stays null and the root
                    // loses its click handler.
                    vmOnClickListener = mVmOnClickListener.setValue(vm);


                    // read vm.placeName
                    vmPlaceNameHtmlString = vm.getPlaceName();
                }


                // read Html.fromHtml(vm.placeName)
                vmPlaceNameHtmlStringToHtmlVmPlaceNameHtmlString = Html.fromHtml(vmPlaceNameHtmlString);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(vmOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView1, vmPlaceNameHtmlStringToHtmlVmPlaceNameHtmlString);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.searchitem.SearchItemMvvm.ViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }

        /**
         * Returns null for a null model so the caller sets no listener instead of one that would
         * throw on click.
         */
        public OnClickListenerImpl setValue(com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.searchitem.SearchItemMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
