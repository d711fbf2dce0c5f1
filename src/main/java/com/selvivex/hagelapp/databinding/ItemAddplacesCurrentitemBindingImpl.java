/*
 * Binds the current-position list item. A click on the root LinearLayout goes to the
 * CurrentItemMvvm view model's onClick, and the inner ImageView gets a fixed location icon. setVm
 * and the model's change notices set bit 0x1, while invalidateAll sets 0x2. executeBindings
 * reattaches the click listener when either bit is set and sets the icon only on a 0x2 pass. One
 * click listener object is cached and re-pointed at each new model.
 */
package com.selvivex.hagelapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAddplacesCurrentitemBindingImpl extends ItemAddplacesCurrentitemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ImageView mboundView1;
    private OnClickListenerImpl mVmOnClickListener;

    public ItemAddplacesCurrentitemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and the ImageView at 1; sViewsWithIds is null because neither
        // view needs an id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAddplacesCurrentitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the view model in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.currentPositionButton.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 is set, and it is the sole trigger for setting the icon, so a full
                // invalidation is what reapplies the drawable; setVm alone does not.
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
        // 11 is the vm variable id; other ids are rejected with false.
        if (11 == variableId) {
            setVm((com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.currentitem.CurrentItemMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.currentitem.CurrentItemMvvm.ViewModel Vm) {
        // Slot 0 moves the change listener to the new model, or removes it when Vm is null.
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
                return onChangeVm((com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.currentitem.CurrentItemMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.currentitem.CurrentItemMvvm.ViewModel Vm, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other property ids return false.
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
            // Taken and cleared under the lock so changes made during this pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.currentitem.CurrentItemMvvm.ViewModel vm = mVm;
        com.selvivex.hagelapp.databinding.ItemAddplacesCurrentitemBindingImpl.OnClickListenerImpl vmOnClickListener = null;

        // 0x3 means either bit; with a null vm the listener stays null, so the button's click
        // handler is removed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm::onClick
                    if (mVmOnClickListener == null) {
                        vmOnClickListener = new OnClickListenerImpl();
                        mVmOnClickListener = vmOnClickListener;
                    }
                    vmOnClickListener = mVmOnClickListener.setValue(vm);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.currentPositionButton.setOnClickListener(vmOnClickListener);
        }
        // The icon never changes, so it is applied only when 0x2 is set: after construction and
        // after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.selvivex.hagelapp.util.BindingAdapters.setImageDrawable(this.mboundView1, com.selvivex.hagelapp.R.drawable.ic_my_location);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.currentitem.CurrentItemMvvm.ViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }

        /**
         * Returns null for a null model so no listener that would throw on click gets installed.
         */
        public OnClickListenerImpl setValue(com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.currentitem.CurrentItemMvvm.ViewModel value) {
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
