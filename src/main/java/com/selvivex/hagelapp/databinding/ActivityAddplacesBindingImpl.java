/*
 * Keeps the add-places screen in step with its AddPlacesMvvm.ViewModel: a search EditText both
 * ways with query, the RecyclerView with the model's adapter, a TextView's visibility with
 * displayNoPlaces and the progress bar with loading. setVm, invalidateAll and the handlers reached
 * through onFieldChange record changes as bits in mDirtyFlags, and requestRebind leads to
 * executeBindings, which clears the bits and refreshes only the views whose bits were set. Typed
 * text flows back through mboundView1androidTextAttrChanged to vm.setQuery. The constructor calls
 * invalidateAll, so the first pass sets every view and attaches the text watcher.
 */
package com.selvivex.hagelapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.myplaces.addplaces.AddPlacesMvvm;
import com.selvivex.hagelapp.util.BindingAdapters;

public class ActivityAddplacesBindingImpl extends ActivityAddplacesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Toolbar layout and toolbar are found by view id and land at slots 5 and 6 of the
        // bindings array; mapBindings fills slots 0 to 4 from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getQuery()
            //         is vm.setQuery((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView1.getText().toString();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            AddPlacesMvvm.ViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setQuery(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityAddplacesBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 7 is the length of the bindings array, indices 0 to 6, matching the casts in the private
        // constructor.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddplacesBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // 3 observable slots: 0 for vm, 1 for vm.displayNoPlaces and 2 for vm.loading, the indices
        // used by updateRegistration and onFieldChange.
        super(_bindingComponent, _root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            );
        // Tags on the mapped views are cleared once the views are found; the root is tagged
        // through setRootTag instead.
        this.addplacesContent.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding other pending bits, but 0x8 lies in every
                // mask executeBindings tests, so the next pass rebinds everything anyway.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 11 is the id that setVm also passes to notifyPropertyChanged; any other id is reported
        // back as not set.
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((AddPlacesMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AddPlacesMvvm.ViewModel Vm) {
        // Moves slot 0 to the new model before storing it, so changes on a replaced model no
        // longer mark this binding dirty.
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
        // The case value is the slot given to updateRegistration; each handler sets its dirty bit
        // and returns true only for fieldId 0, ignoring other field ids.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((AddPlacesMvvm.ViewModel) object, fieldId);
            case 1 :
                return onChangeVmDisplayNoPlaces((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(AddPlacesMvvm.ViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDisplayNoPlaces(androidx.databinding.ObservableBoolean VmDisplayNoPlaces, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean VmLoading, int fieldId) {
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
        // Bits are copied and reset under the lock, so a change flagged while the views are being
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmQuery = null;
        androidx.databinding.ObservableBoolean vmDisplayNoPlaces = null;
        boolean vmDisplayNoPlacesGet = false;
        RecyclerView.Adapter<?> vmAdapter = null;
        AddPlacesMvvm.ViewModel vm = mVm;
        boolean visibilityIntegerVmLoadingGetViewInvisibleViewVISIBLE = false;
        androidx.databinding.ObservableBoolean vmLoading = null;
        boolean vmLoadingGet = false;

        // 0xf covers all four flags: vm, displayNoPlaces, loading and the initial pass.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is vm (0x1), displayNoPlaces (0x2) or initial (0x8). Registering slot 1 again,
            // even with null, makes the binding follow whichever ObservableBoolean the current vm
            // returns.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.displayNoPlaces
                        vmDisplayNoPlaces = vm.getDisplayNoPlaces();
                    }
                    updateRegistration(1, vmDisplayNoPlaces);


                    if (vmDisplayNoPlaces != null) {
                        // read vm.displayNoPlaces.get()
                        vmDisplayNoPlacesGet = vmDisplayNoPlaces.get();
                    }
            }
            // 0x9 is vm or initial only: query and adapter are plain getters, so they are reread
            // only when vm is replaced or everything is invalidated.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (vm != null) {
                        // read vm.query
                        vmQuery = vm.getQuery();
                        // read vm.adapter
                        vmAdapter = vm.getAdapter();
                    }
            }
            // 0xd is vm, loading or initial. A null vm or null loading leaves vmLoadingGet false,
            // so the negated value passed on is true.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.isLoading();
                    }
                    updateRegistration(2, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }


                    // read !vm.loading.get()
                    visibilityIntegerVmLoadingGetViewInvisibleViewVISIBLE = !vmLoadingGet;
            }
        }
        // Example: if only loading changed, dirtyFlags is 0x4; 0x4 & 0x9 is 0, so the text and
        // adapter are left alone and only the 0xd branch below runs.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, vmQuery);
            this.recyclerView.setAdapter(vmAdapter);
        }
        // The watcher is attached only when bit 0x8 is set, which happens through invalidateAll,
        // including the call in the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null vm or null displayNoPlaces passes false here.
            BindingAdapters.setVisibility(this.mboundView4, vmDisplayNoPlacesGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The progress bar receives the negation of loading, worked out above.
            com.selvivex.hagelapp.util.BindingAdapters.setInvisibility(this.progressBar, visibilityIntegerVmLoadingGetViewInvisibleViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.displayNoPlaces
        flag 2 (0x4L): vm.loading
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
