/*
 * Binds the prediction screen's views to a PredictionMvvm.ViewModel through the AndroidX data
 * binding library. The constructor maps 18 views and two included layouts, then invalidateAll
 * marks everything dirty and schedules a rebind. setVm and the observable-change callbacks each
 * set one bit in mDirtyFlags. executeBindings reads that snapshot and fetches only the view model
 * values whose bits are set. It re-registers listeners on the observables it reads and pushes the
 * results into visibility, enabled state, refresh state, text and click handlers, then runs the
 * two included bindings.
 */
package com.selvivex.hagelapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import kotlin.Unit;

import com.amar.library.ui.StickyScrollView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.tabs.TabLayout;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.ui.main.prediction.PredictionMvvm;
import com.selvivex.hagelapp.util.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class FragmentPredictionBindingImpl extends FragmentPredictionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 and 8 are FrameLayouts that each host one included layout, whose own bindings
        // sit at slots 9 and 10; the array size 18 covers slots 0 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
            7
            , new String[] {"overlay_login_to_use_feature"}
            , new int[] {9}
            , new int[] {R.layout.overlay_login_to_use_feature});
        sIncludes.setIncludes(
            8
            , new String[] {"layout_prediction_no_places_yet"}
            , new int[] {10}
            , new int[] {R.layout.layout_prediction_no_places_yet});
        // Views that have an id but no binding expression are placed at slots 11 to 17 by their
        // id, so the constructor can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tv_selected_place_container, 12);
        sViewsWithIds.put(R.id.mb_show_as_list, 13);
        sViewsWithIds.put(R.id.button_prediction_period_hours, 14);
        sViewsWithIds.put(R.id.button_prediction_period_days, 15);
        sViewsWithIds.put(R.id.scroll_view_container, 16);
        sViewsWithIds.put(R.id.chart_container, 17);
    }
    // views
    @NonNull
    private final FrameLayout mboundView7;
    /**
     * Binding of the login overlay included inside mboundView7; its host is made visible only when
     * the user is not logged in.
     */
    @NonNull
    private final OverlayLoginToUseFeatureBinding mboundView71;
    @NonNull
    private final FrameLayout mboundView8;
    /**
     * Binding of the no-places layout included inside mboundView8, which receives the same view
     * model as this binding.
     */
    @NonNull
    private final LayoutPredictionNoPlacesYetBinding mboundView81;
    // cached listener stubs
    @Nullable
    private Function0Impl mVmNotLoggedInCLickKotlinJvmFunctionsFunction0;
    /**
     * The three stub fields are created on the first bind with a non-null view model and then
     * reused, with setValue pointing them at the current view model instead of allocating new
     * listeners.
     */
    @Nullable
    private OnClickListenerImpl mVmOnTitleClickAndroidViewViewOnClickListener;
    @Nullable
    private OnRefreshListenerImpl mVmOnSwipeToRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    public FragmentPredictionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view, using the include and id tables, to fill an 18-slot
        // array that the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPredictionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields tracked: 0 view model, 1 loggedIn, 2
        // refreshing, 3 showList, 4 selectedPlace, matching the cases of onFieldChange. The
        // remaining arguments pass the view slots to the base class in its parameter order.
        super(bindingComponent, root, 5
            , (MaterialButton) bindings[15]
            , (MaterialButton) bindings[14]
            , (FragmentContainerView) bindings[17]
            , (CoordinatorLayout) bindings[0]
            , (MaterialButton) bindings[13]
            , (ViewPager2) bindings[5]
            , (RecyclerView) bindings[6]
            , (StickyScrollView) bindings[16]
            , (SwipeRefreshLayout) bindings[3]
            , (TabLayout) bindings[4]
            , (MaterialButtonToggleGroup) bindings[2]
            , (MaterialToolbar) bindings[11]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[12]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.content.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (OverlayLoginToUseFeatureBinding) bindings[9];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView71);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (LayoutPredictionNoPlacesYetBinding) bindings[10];
        setContainedBinding(this.mboundView81);
        this.pagerPrediction.setTag(null);
        this.rvPredictions.setTag(null);
        this.swipeView.setTag(null);
        this.tabLayout.setTag(null);
        this.toggleButtonPredictionPeriod.setTag(null);
        this.tvSelectedPlace.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then marks every
        // expression dirty so the first executeBindings populates all views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit and every mask tested in executeBindings
                // includes it, so overwriting the flags loses nothing: each block reruns anyway.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so their own expressions are recomputed on
        // the next pass.
        mboundView71.invalidateAll();
        mboundView81.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding or either included binding still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of vm, the same id setVm reports with notifyPropertyChanged; any
        // other id returns false so the caller learns this layout has no such variable.
        if (11 == variableId) {
            setVm((PredictionMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PredictionMvvm.ViewModel Vm) {
        // Registers a change listener on the new view model as local field 0 and removes it from
        // any previous one, so onChangeVm fires only for the current instance; a null vm just
        // unregisters.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 reruns every block keyed on the view model, since the listeners, the
            // included bindings and all nested observables are taken from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to both included bindings so they share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks for a rebind,
        // and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((PredictionMvvm.ViewModel) object, fieldId);
            case 1 :
                return onChangeVmLoggedIn((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmRefreshing((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmShowList((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmSelectedPlace((ObservableField<LocalPlace>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(PredictionMvvm.ViewModel VmObj, int fieldId) {
        // fieldId 0 is the whole-object change notification; any other property id is ignored and
        // returns false, so it causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoggedIn(ObservableBoolean VmLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // loggedIn maps to bit 0x2, picked up by the masks 0x23 and 0x33.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshing(ObservableBoolean VmRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // refreshing maps to bit 0x4, picked up by the mask 0x25.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowList(ObservableBoolean VmShowList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // showList maps to bit 0x8, picked up by the mask 0x29.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedPlace(ObservableField<LocalPlace> VmSelectedPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // selectedPlace maps to bit 0x10, picked up by the masks 0x31 and 0x33.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener androidViewViewOnClickListenerVm = null;
        LocalPlace vmSelectedPlaceGet = null;
        ObservableField<LocalPlace> vmSelectedPlace = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmRefreshingGet = false;
        boolean vmRefreshingGetBoolean = false;
        ObservableBoolean vmShowList = null;
        ObservableBoolean vmLoggedIn = null;
        boolean vmLoggedInGetBoolean = false;
        ObservableBoolean vmRefreshing = null;
        Function0Impl vmNotLoggedInCLick = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoggedInGet = false;
        boolean vmShowListGetBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowListGet = false;
        PredictionMvvm.ViewModel vm = mVm;
        OnRefreshListenerImpl vmOnSwipeToRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        String vmSelectedPlaceGetName = null;
        String tvmSelectedPlaceAndroidResourcesGetStringVm = null;
        boolean vmSelectedPlaceGetJavaLangObjectNull = false;
        boolean vmSelectedPlaceGetJavaLangObjectNotNull = false;
        boolean vmLoggedInGetVmSelectedPlaceGetJavaLangObjectNull = false;

        // Bits 0x1 vm, 0x2 loggedIn, 0x4 refreshing, 0x8 showList, 0x10 selectedPlace, 0x20 full
        // invalidation; 0x3f is any of them. Bits 0x40 to 0x800 never come from outside and are
        // only set below to record which branch of a conditional expression must be evaluated.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The listener stubs depend only on the view model, so they are rebuilt only when vm
            // or everything changed; with a null vm all three stay null and the views' handlers
            // are cleared.
            if ((dirtyFlags & 0x21L) != 0) {
                if (vm != null) {
                    // read vm::onTitleClick
                    androidViewViewOnClickListenerVm = (((mVmOnTitleClickAndroidViewViewOnClickListener == null) ? (mVmOnTitleClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnTitleClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::notLoggedInCLick
                    vmNotLoggedInCLick = (((mVmNotLoggedInCLickKotlinJvmFunctionsFunction0 == null) ? (mVmNotLoggedInCLickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mVmNotLoggedInCLickKotlinJvmFunctionsFunction0).setValue(vm));
                    // read vm::onSwipeToRefresh
                    vmOnSwipeToRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mVmOnSwipeToRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mVmOnSwipeToRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mVmOnSwipeToRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(vm));
                }
            }

            // 0x33 includes selectedPlace because the visibility results derived from loggedIn
            // also depend on the place, so a change to either recomputes them.
            if ((dirtyFlags & 0x33L) != 0) {

                if (vm != null) {
                    // read vm.loggedIn
                    vmLoggedIn = vm.getLoggedIn();
                }
                // Moves the loggedIn listener to the current observable; if vm or its field is
                // null the registration is removed and the value stays false.
                updateRegistration(1, vmLoggedIn);
                if (vmLoggedIn != null) {
                    // read vm.loggedIn.get()
                    vmLoggedInGetBoolean = vmLoggedIn.get();
                }
                // Records the branch of the "loggedIn ? place check : false" expressions: true
                // sets 0x80 and 0x200, so the place is read below; false sets 0x40 and 0x100,
                // whose branch is the constant false and needs no read.
                if((dirtyFlags & 0x33L) != 0) {
                    if(vmLoggedInGetBoolean) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }
                // Example: with only loggedIn changed, dirtyFlags is 0x2, which matches 0x23 and
                // 0x33 but not 0x21, so the overlay visibility is recomputed while the listeners
                // are left untouched.
                if ((dirtyFlags & 0x23L) != 0) {
                    // read !vm.loggedIn.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmLoggedInGet = !vmLoggedInGetBoolean;
                }
            }
            // Its value drives the spinner and its negation enables the pager and tabs, so they
            // are disabled while a refresh runs; a null observable reads as not refreshing.
            if ((dirtyFlags & 0x25L) != 0) {

                if (vm != null) {
                    // read vm.refreshing
                    vmRefreshing = vm.getRefreshing();
                }
                updateRegistration(2, vmRefreshing);
                if (vmRefreshing != null) {
                    // read vm.refreshing.get()
                    vmRefreshingGetBoolean = vmRefreshing.get();
                }

                // read !vm.refreshing.get()
                androidxDatabindingViewDataBindingSafeUnboxVmRefreshingGet = !vmRefreshingGetBoolean;
            }
            // showList picks the presentation: true shows rvPredictions, false shows
            // pagerPrediction and tabLayout.
            if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.showList
                    vmShowList = vm.getShowList();
                }
                updateRegistration(3, vmShowList);
                if (vmShowList != null) {
                    // read vm.showList.get()
                    vmShowListGetBoolean = vmShowList.get();
                }

                // read !vm.showList.get()
                androidxDatabindingViewDataBindingSafeUnboxVmShowListGet = !vmShowListGetBoolean;
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.selectedPlace
                    vmSelectedPlace = vm.getSelectedPlace();
                }
                updateRegistration(4, vmSelectedPlace);
                if (vmSelectedPlace != null) {
                    // read vm.selectedPlace.get()
                    vmSelectedPlaceGet = vmSelectedPlace.get();
                }
                // read vm.selectedPlace.get() == null
                vmSelectedPlaceGetJavaLangObjectNull = vmSelectedPlaceGet == null;
                // A null place sets 0x800 to take the string resource; a non-null place sets 0x400
                // so its name is read further down.
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmSelectedPlaceGetJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // Runs only when loggedIn was true, since 0x280 is set only by that branch; it reads
        // selectedPlace even when the 0x31 block was skipped, for example on a loggedIn-only
        // change.
        if ((dirtyFlags & 0x280L) != 0) {

                if (vm != null) {
                    // read vm.selectedPlace
                    vmSelectedPlace = vm.getSelectedPlace();
                }
                updateRegistration(4, vmSelectedPlace);
                if (vmSelectedPlace != null) {
                    // read vm.selectedPlace.get()
                    vmSelectedPlaceGet = vmSelectedPlace.get();
                }
            if ((dirtyFlags & 0x80L) != 0) {
                    // read vm.selectedPlace.get() != null
                    vmSelectedPlaceGetJavaLangObjectNotNull = vmSelectedPlaceGet != null;
            }
            // Repeats the null test for the logged-in path and again chooses 0x800 or 0x400, but
            // only when the text block (0x31) will run.
            if ((dirtyFlags & 0x200L) != 0) {
                    // read vm.selectedPlace.get() == null
                    vmSelectedPlaceGetJavaLangObjectNull = vmSelectedPlaceGet == null;
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmSelectedPlaceGetJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // Combines both observables: swipe and the period toggle need loggedIn and a non-null
        // place, the no-places layout needs loggedIn and a null place. Example: logged in with no
        // place gives swipe disabled, toggle hidden, no-places visible; logged out gives all three
        // false.
        if ((dirtyFlags & 0x33L) != 0) {
            // read vm.loggedIn.get()? vm.selectedPlace.get() != null : false
            if(!vmLoggedInGetBoolean) {
                vmSelectedPlaceGetJavaLangObjectNotNull = false;
            }
            // read vm.loggedIn.get()? vm.selectedPlace.get() == null : false
            vmLoggedInGetVmSelectedPlaceGetJavaLangObjectNull = vmLoggedInGetBoolean ? vmSelectedPlaceGetJavaLangObjectNull : false;
        }
        else {
            vmSelectedPlaceGetJavaLangObjectNotNull = false;
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // The name is read only on the non-null branch (bit 0x400), so getName is never
                // called on null.
                if (vmSelectedPlaceGet != null) {
                    // read vm.selectedPlace.get().getName()
                    vmSelectedPlaceGetName = vmSelectedPlaceGet.getName();
                }
        }
        // Example: a null place shows R.string.austria from tvSelectedPlace's resources; a set
        // place shows its getName() result.
        if ((dirtyFlags & 0x31L) != 0) {
                    // read vm.selectedPlace.get() == null ? @string/austria : vm.selectedPlace.get().getName()
                    tvmSelectedPlaceAndroidResourcesGetStringVm = ((vmSelectedPlaceGetJavaLangObjectNull) ? (tvSelectedPlace.getResources().getString(R.string.austria)) : (vmSelectedPlaceGetName));
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The login overlay host is shown when the user is not logged in, using the negated
            // loggedIn value.
            BindingAdapters.setVisibility(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxVmLoggedInGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Passes the login callback and view model to the included layouts and wires swipe and
            // title clicks; null stubs from a null vm remove these handlers.
            this.mboundView71.setOnLoginClick(vmNotLoggedInCLick);
            this.mboundView81.setVm(vm);
            this.swipeView.setOnRefreshListener(vmOnSwipeToRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
            this.tvSelectedPlace.setOnClickListener(androidViewViewOnClickListenerVm);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            BindingAdapters.setVisibility(this.mboundView8, vmLoggedInGetVmSelectedPlaceGetJavaLangObjectNull);
            this.swipeView.setEnabled(vmSelectedPlaceGetJavaLangObjectNotNull);
            BindingAdapters.setVisibility(this.toggleButtonPredictionPeriod, vmSelectedPlaceGetJavaLangObjectNotNull);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The pager and tabs show when showList is false and the list when it is true, so one
            // presentation is visible at a time.
            BindingAdapters.setVisibility(this.pagerPrediction, androidxDatabindingViewDataBindingSafeUnboxVmShowListGet);
            BindingAdapters.setVisibility(this.rvPredictions, vmShowListGetBoolean);
            BindingAdapters.setVisibility(this.tabLayout, androidxDatabindingViewDataBindingSafeUnboxVmShowListGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The pager and tabs accept input only while no refresh is running.
            this.pagerPrediction.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmRefreshingGet);
            this.swipeView.setRefreshing(vmRefreshingGetBoolean);
            this.tabLayout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmRefreshingGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvSelectedPlace, tvmSelectedPlaceAndroidResourcesGetStringVm);
        }
        // The included bindings run after this binding has handed them their values, so they see
        // the current vm and login callback.
        ViewDataBinding.executeBindingsOn(mboundView71);
        ViewDataBinding.executeBindingsOn(mboundView81);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model the click forwards to; setValue returns null for a null view model so the
         * view ends up with no listener.
         */
        private PredictionMvvm.ViewModel value;
        public OnClickListenerImpl setValue(PredictionMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            value.onTitleClick(view); 
        }
    }
    /**
     * Adapts notLoggedInCLick to a Kotlin Function0 so the login overlay's onLoginClick can accept
     * it; invoke returns null as its result.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0{
        private PredictionMvvm.ViewModel value;
        public Function0Impl setValue(PredictionMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.notLoggedInCLick(); return null;
        }
    }
    /**
     * Forwards a swipe-to-refresh gesture to onSwipeToRefresh of the stored view model.
     */
    public static class OnRefreshListenerImpl implements OnRefreshListener {
        private PredictionMvvm.ViewModel value;
        public OnRefreshListenerImpl setValue(PredictionMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            value.onSwipeToRefresh(); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
