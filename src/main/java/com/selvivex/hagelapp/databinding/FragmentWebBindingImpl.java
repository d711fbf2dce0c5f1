/*
 * Binds a web screen's toolbar title, pull-to-refresh spinner and refresh callback to a WebMvvm
 * view model. Calling setVm, or a change notice from the model, its title field or its refreshing
 * flag, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the instance lock, reads only the values the bits call for, and pushes them
 * onto the views. One refresh listener object is created once and then re-pointed at whichever
 * view model is current.
 */
package com.selvivex.hagelapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvivex.hagelapp.R;

public class FragmentWebBindingImpl extends FragmentWebBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: app bar to slot 3 and web view to slot 4,
     * while slots 0 to 2 hold the content, toolbar and swipe layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.appWebView, 4);
    }
    /**
     * Cached across rebinds; created on the first pass that sees a non-null view model.
     */
    private OnRefreshListenerImpl mVmOnRefreshListener;

    public FragmentWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array, covering slots 0 through 4 used by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: title in slot 0, view model in slot 1 and
        // refreshing in slot 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.selvivex.hagelapp.ui.custom.AppWebView) bindings[4]
            , (LinearLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.content.setTag(null);
        this.swipeToRefreshLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which is part of every mask tested in executeBindings (0xb, 0xa,
                // 0xe), so the next pass refreshes every view.
                mDirtyFlags = 0x8L;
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
        // 11 is the id of the vm variable; any other id returns false so the caller knows nothing
        // was applied.
        if (11 == variableId) {
            setVm((com.selvivex.hagelapp.ui.webview.WebMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(com.selvivex.hagelapp.ui.webview.WebMvvm.ViewModel Vm) {
        // Slot 1 listens to the view model itself and moves the listener off any previous model.
        // Bit 0x2 is in all three masks, so title, listener and refreshing are all re-read.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; returning true marks this binding dirty so a
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.selvivex.hagelapp.ui.webview.WebMvvm.ViewModel) object, fieldId);
            case 2 :
                return onChangeVmRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0 sets the dirty bit; a notice carrying any other property id is ignored
        // here and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.selvivex.hagelapp.ui.webview.WebMvvm.ViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshing(androidx.databinding.ObservableBoolean VmRefreshing, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        com.selvivex.hagelapp.ui.webview.WebMvvm.ViewModel vm = mVm;
        boolean vmRefreshingGet = false;
        com.selvivex.hagelapp.databinding.FragmentWebBindingImpl.OnRefreshListenerImpl vmOnRefreshListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableBoolean vmRefreshing = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is title, vm or the full-refresh flag. Re-registering slot 0 moves the listener
            // to the current title field, or drops it when vm is null, leaving the title null.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            // 0xa is vm or full refresh, since the listener depends only on the model reference;
            // with a null vm it stays null and the swipe layout loses its listener.
            if ((dirtyFlags & 0xaL) != 0) {
                    if (vm != null) {
                        // read vm::onRefresh
                        if (mVmOnRefreshListener == null) {
                            vmOnRefreshListener = new OnRefreshListenerImpl();
                            mVmOnRefreshListener = vmOnRefreshListener;
                        }
                        vmOnRefreshListener = mVmOnRefreshListener.setValue(vm);
                    }
            }
            // 0xe is vm, refreshing or full refresh; a null model or field leaves vmRefreshingGet
            // false, so the spinner is hidden.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.refreshing
                        vmRefreshing = vm.isRefreshing();
                    }
                    updateRegistration(2, vmRefreshing);


                    if (vmRefreshing != null) {
                        // read vm.refreshing.get()
                        vmRefreshingGet = vmRefreshing.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            this.swipeToRefreshLayout.setOnRefreshListener(vmOnRefreshListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.swipeToRefreshLayout.setRefreshing(vmRefreshingGet);
        }
        // A missing model or title passes null straight to setTitle.
        if ((dirtyFlags & 0xbL) != 0) {

            this.toolbar.setTitle(vmTitleGet);
        }
    }
    // callback impls
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener {
        private com.selvivex.hagelapp.ui.webview.WebMvvm.ViewModel value;
        @Override
        public void onRefresh() {
            this.value.onRefresh();
        }

        /**
         * Returns null for a null model so the caller installs no listener rather than one that
         * would throw in onRefresh.
         */
        public OnRefreshListenerImpl setValue(com.selvivex.hagelapp.ui.webview.WebMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.refreshing
        flag 3 (0x8L): null
    flag mapping end*/
}
