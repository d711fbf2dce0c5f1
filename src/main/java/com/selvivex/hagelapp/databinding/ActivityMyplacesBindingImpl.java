/*
 * Binds the my-places list screen to its view model: the add button and pull-to-refresh call the
 * view model, the list takes the view model's adapter, a boolean switches between an empty-state
 * container and the list, and the selected position recolors the toolbar and disables
 * pull-to-refresh. Replacing the view model or changing an observed field sets bits in mDirtyFlags
 * and requests a rebind. executeBindings takes those bits, re-reads only the affected fields and
 * updates only the affected views. Bits 0x20 and 0x40 of the flag mapping exist only in
 * executeBindings's local copy.
 */
package com.selvivex.hagelapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvivex.hagelapp.R;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

public class ActivityMyplacesBindingImpl extends ActivityMyplacesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar layout and content frame have no bindings but still need fields, so they get
        // fixed slots 7 and 8 in the bindings array by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.content, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout noPlacesContainer;
    @Nullable
    private final LayoutMyplacesNoPlacesBinding noPlacesBinding;
    // variables
    @Nullable
    private ActivityMyplacesBindingImpl.OnClickListenerImpl mVmOnAddClickAndroidViewViewOnClickListener;
    @Nullable
    private ActivityMyplacesBindingImpl.OnRefreshListenerImpl mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    public ActivityMyplacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 5 the toolbar, swipe view, list, empty-state container
        // and add button, 6 the included empty-state layout, and 7 and 8 the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyplacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (com.selvivex.hagelapp.util.customviews.TouchyRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            );
        this.addFab.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noPlacesContainer = (android.widget.FrameLayout) bindings[4];
        this.noPlacesContainer.setTag(null);
        Object containerdata = bindings[6];
        // The included layout gets its own binding from its root view; if that slot is empty the
        // field stays null.
        this.noPlacesBinding = containerdata != null ? LayoutMyplacesNoPlacesBinding.bind((android.view.View) containerdata) : null;
        this.recyclerView.setTag(null);
        this.swipeView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask of executeBindings, so the next bind refreshes every
                // view, including the add button icon, which only this bit triggers.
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
        if (11 == variableId) {
            setVm((com.selvivex.hagelapp.ui.myplaces.master.MyPlacesMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selvivex.hagelapp.ui.myplaces.master.MyPlacesMvvm.ViewModel Vm) {
        // Local id 0 routes the view model's own property changes to onChangeVm; bit 0x1 makes
        // every view that reads the view model re-read from the new instance.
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
        // Ids follow the updateRegistration calls: 0 view model, 1 refreshing, 2 has-no-places, 3
        // selected position; unknown ids return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selvivex.hagelapp.ui.myplaces.master.MyPlacesMvvm.ViewModel) object, fieldId);
            case 1 :
                return onChangeVmRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmHasNoPlaces((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmCurrentSelectedPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selvivex.hagelapp.ui.myplaces.master.MyPlacesMvvm.ViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0, which an ObservableBoolean reports when its value is set, marks refreshing
     * dirty; other ids are ignored. The two handlers below do the same for their bits.
     */
    private boolean onChangeVmRefreshing(androidx.databinding.ObservableBoolean VmRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasNoPlaces(androidx.databinding.ObservableBoolean VmHasNoPlaces, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentSelectedPosition(androidx.databinding.ObservableField<java.lang.Integer> VmCurrentSelectedPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, then bind outside it, so changes that arrive during
        // the pass set new bits and get a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmCurrentSelectedPositionVm0RCurrentSelectedPositionGetInt1ColorSurfaceVmCurrentSelectedPositionGetInt10MyPlacesSelected = 0;
        android.view.View.OnClickListener vmOnAddClickAndroidViewViewOnClickListener = null;
        OnRefreshListener vmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        boolean androidDatabindingIceraJavaVmHasNoPlacesGet = false;
        java.lang.Integer vmCurrentSelectedPositionGet1 = null;
        com.selvivex.hagelapp.ui.myplaces.master.MyPlacesMvvm.ViewModel vm = mVm;
        boolean vmCurrentSelectedPositionNull01 = false;
        androidx.databinding.ObservableField<java.lang.Integer> vmCurrentSelectedPosition = null;
        androidx.databinding.ObservableBoolean vmRefreshing = null;
        boolean vmCurrentSelectedPositionGetNull1 = false;
        com.selvivex.hagelapp.ui.myplaces.master.recyclerview.MyPlacesAdapter vmAdapter = null;
        boolean androidDatabindingIceraJavaVmRefreshingGet = false;
        androidx.databinding.ObservableBoolean vmHasNoPlaces = null;
        boolean androidDatabindingIceraJavaVmHasNoPlacesGetAndroidDatabindingIceraJavaVmHasNoPlacesGetNot = false;

        // Masks combine a field's bit with 0x1 (new view model) and 0x10 (full refresh). Example:
        // only refreshing flips, so flags are 0x2; just 0x13 matches, and setRefreshing is the
        // only view call made.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                    if (vm != null) {
                        // read vm.refreshing
                        vmRefreshing = vm.isRefreshing();
                    }
                    updateRegistration(1, vmRefreshing);


                    if (vmRefreshing != null) {
                        // read vm.refreshing.get()
                        androidDatabindingIceraJavaVmRefreshingGet = vmRefreshing.get();
                    }
            }
            // Computes the flag and its negation so the empty-state container and the list get
            // opposite values. Example: hasNoPlaces true gives true for the container and false
            // for the swipe view; a null view model or field gives false and true.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (vm != null) {
                        // read vm.hasNoPlaces
                        vmHasNoPlaces = vm.hasNoPlaces();
                    }
                    updateRegistration(2, vmHasNoPlaces);


                    if (vmHasNoPlaces != null) {
                        // read vm.hasNoPlaces.get()
                        androidDatabindingIceraJavaVmHasNoPlacesGet = vmHasNoPlaces.get();
                    }


                    // read !vm.hasNoPlaces.get()
                    androidDatabindingIceraJavaVmHasNoPlacesGetAndroidDatabindingIceraJavaVmHasNoPlacesGetNot = !androidDatabindingIceraJavaVmHasNoPlacesGet;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.currentSelectedPosition
                        vmCurrentSelectedPosition = vm.getCurrentSelectedPosition();
                    }
                    updateRegistration(3, vmCurrentSelectedPosition);


                    // A null value means nothing is selected, which is also the result when vm or
                    // the field is null. Example: position 2 gives the myPlacesSelected color and
                    // a disabled swipe view, while null gives colorSurface and an enabled one.
                    if (vmCurrentSelectedPosition != null) {
                        // read vm.currentSelectedPosition.get()
                        vmCurrentSelectedPositionGet1 = vmCurrentSelectedPosition.get();
                    }


                    // read vm.currentSelectedPosition.get() == null
                    vmCurrentSelectedPositionGetNull1 = (vmCurrentSelectedPositionGet1) == (null);
                    // read !vm.currentSelectedPosition.get() == null
                    vmCurrentSelectedPositionNull01 = !vmCurrentSelectedPositionGetNull1;
                // Records which side of the null test was taken, 0x40 for a selection and 0x20 for
                // none, in the local copy only; mDirtyFlags is unaffected.
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmCurrentSelectedPositionNull01) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read vm.currentSelectedPosition.get() != null ? @color/myPlacesSelected : @color/colorSurface
                    vmCurrentSelectedPositionVm0RCurrentSelectedPositionGetInt1ColorSurfaceVmCurrentSelectedPositionGetInt10MyPlacesSelected = getColorFromResource(this.toolbar, ((vmCurrentSelectedPositionNull01) ? (com.selvivex.hagelapp.R.color.myPlacesSelected) : (com.selvivex.hagelapp.R.color.colorSurface)));
            }
            // Listeners and adapter depend only on the view model reference, so they are re-read
            // only on a new view model or a full refresh; with a null view model all three stay
            // null and are cleared on the views.
            if ((dirtyFlags & 0x11L) != 0) {


                    // Each listener object is created once and re-pointed at the current view
                    // model by setValue, which returns null for a null view model.
                    if (vm != null) {
                        // read vm::onAddClick
                        vmOnAddClickAndroidViewViewOnClickListener = (((mVmOnAddClickAndroidViewViewOnClickListener == null) ? (mVmOnAddClickAndroidViewViewOnClickListener = new ActivityMyplacesBindingImpl.OnClickListenerImpl()) : mVmOnAddClickAndroidViewViewOnClickListener).setValue(vm));
                    }
                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.getAdapter();
                    }


                    if (vm != null) {
                        // read vm::onRefresh
                        vmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new ActivityMyplacesBindingImpl.OnRefreshListenerImpl()) : mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(vm));
                    }
            }
        }
        // The add button's icon never depends on the view model, so it is set only on a full
        // refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            com.selvivex.hagelapp.util.BindingAdapters.setImageDrawable(this.addFab, com.selvivex.hagelapp.R.drawable.ic_add);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.addFab.setOnClickListener(vmOnAddClickAndroidViewViewOnClickListener);
            this.recyclerView.setAdapter(vmAdapter);
            this.swipeView.setOnRefreshListener(vmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.noPlacesContainer, androidDatabindingIceraJavaVmHasNoPlacesGet);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.swipeView, androidDatabindingIceraJavaVmHasNoPlacesGetAndroidDatabindingIceraJavaVmHasNoPlacesGetNot);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Pull-to-refresh is enabled only while the selected position is null, so it is off
            // while an item is selected.
            this.swipeView.setEnabled(vmCurrentSelectedPositionGetNull1);
            this.toolbar.setBackground(new android.graphics.drawable.ColorDrawable(vmCurrentSelectedPositionVm0RCurrentSelectedPositionGetInt1ColorSurfaceVmCurrentSelectedPositionGetInt10MyPlacesSelected));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.swipeView.setRefreshing(androidDatabindingIceraJavaVmRefreshingGet);
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements OnRefreshListener{
        /**
         * Holds the view model that refresh gestures are forwarded to; it is replaced on each bind
         * through setValue.
         */
        private com.selvivex.hagelapp.ui.myplaces.master.MyPlacesMvvm.ViewModel value;
        @Override
        public void onRefresh() {
            value.onRefresh(); 
        }

        public OnRefreshListenerImpl setValue(com.selvivex.hagelapp.ui.myplaces.master.MyPlacesMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selvivex.hagelapp.ui.myplaces.master.MyPlacesMvvm.ViewModel value;
        @Override
        public void onClick(android.view.View view) {
            value.onAddClick(view); 
        }

        public OnClickListenerImpl setValue(com.selvivex.hagelapp.ui.myplaces.master.MyPlacesMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.refreshing
        flag 2 (0x4L): vm.hasNoPlaces
        flag 3 (0x8L): vm.currentSelectedPosition
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.currentSelectedPosition.get() == null
        flag 6 (0x40L): vm.currentSelectedPosition.get() != null
    flag mapping end*/
}
