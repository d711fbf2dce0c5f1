/*
 * Concrete binding for the "my hv" layout that maps its 16 view slots, six of which are included
 * ItemMyHvBinding menu rows inside containerMenuItems. Two bits in mDirtyFlags drive
 * executeBindings: bit 0 marks a new or changed view model, and bit 1 marks the first full pass
 * set by invalidateAll. On each pass the view model's click handlers, isUserCustomer flag and
 * unread document count are pushed into the rows and three plain views. Fixed icons and titles are
 * set only on the first pass. Each Function0Impl class adapts one view-model method into a Kotlin
 * Function0 that a row uses as its click callback, and one instance per class is cached and
 * reused.
 */
package com.selvivex.hagelapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvivex.hagelapp.R;

public class FragmentMyHvBindingImpl extends FragmentMyHvBinding  {

    /**
     * One include group sits under slot 1, containerMenuItems. Its six item_my_hv rows fill slots
     * 5 to 10 of the 16-slot array built by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"item_my_hv", "item_my_hv", "item_my_hv", "item_my_hv", "item_my_hv", "item_my_hv"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {com.selvivex.hagelapp.R.layout.item_my_hv,
                com.selvivex.hagelapp.R.layout.item_my_hv,
                com.selvivex.hagelapp.R.layout.item_my_hv,
                com.selvivex.hagelapp.R.layout.item_my_hv,
                com.selvivex.hagelapp.R.layout.item_my_hv,
                com.selvivex.hagelapp.R.layout.item_my_hv});
        // Views that have ids but no binding expressions are located by id and stored in slots 11
        // to 15. The constructor reads these slots as the app bar, toolbar, header image, title
        // and subtitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvivex.hagelapp.R.id.app_bar_layout, 11);
        sViewsWithIds.put(com.selvivex.hagelapp.R.id.toolbar, 12);
        sViewsWithIds.put(com.selvivex.hagelapp.R.id.iv_header, 13);
        sViewsWithIds.put(com.selvivex.hagelapp.R.id.tv_header_title, 14);
        sViewsWithIds.put(com.selvivex.hagelapp.R.id.tv_header_sub_title, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Despite its name, this row comes from slot 5. mboundView11 to mboundView15 come from slots 6
     * to 10, not from slots 11 to 15.
     */
    @NonNull
    private final com.selvivex.hagelapp.databinding.ItemMyHvBinding mboundView1;
    @NonNull
    private final com.selvivex.hagelapp.databinding.ItemMyHvBinding mboundView11;
    @NonNull
    private final com.selvivex.hagelapp.databinding.ItemMyHvBinding mboundView12;
    @NonNull
    private final com.selvivex.hagelapp.databinding.ItemMyHvBinding mboundView13;
    @NonNull
    private final com.selvivex.hagelapp.databinding.ItemMyHvBinding mboundView14;
    @NonNull
    private final com.selvivex.hagelapp.databinding.ItemMyHvBinding mboundView15;
    /**
     * mboundView2, mboundView3 and mboundView4 are plain views from slots 2 to 4. Their only
     * binding is visibility driven by vm.isUserCustomer.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private Function0Impl mVmOnDamageReportClickKotlinJvmFunctionsFunction0;
    /**
     * Each listener field is created the first time a pass runs with a non-null vm, and is reused
     * on later passes. Only the view model it points to is replaced.
     */
    @Nullable
    private Function0Impl1 mVmOnDocumentsClickKotlinJvmFunctionsFunction0;
    @Nullable
    private Function0Impl2 mVmOnPolicyOverviewClickKotlinJvmFunctionsFunction0;
    @Nullable
    private Function0Impl3 mVmOnSettingsClickKotlinJvmFunctionsFunction0;
    @Nullable
    private Function0Impl4 mVmOnDamageStateClickKotlinJvmFunctionsFunction0;
    @Nullable
    private Function0Impl5 mVmOnContactClickKotlinJvmFunctionsFunction0;

    /**
     * mapBindings walks the root view tree and fills a 16-element array using the tagged views,
     * sIncludes and sViewsWithIds. That array is handed to the private constructor.
     */
    public FragmentMyHvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 reserves a single observed slot, id 0, which setVm fills with the
     * view model. The casts on bindings[...] must match the view types in the layout, or
     * construction fails with a ClassCastException.
     */
    private FragmentMyHvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag that marked this view during mapping. The same is done for the root and
        // the plain views below.
        this.containerMenuItems.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selvivex.hagelapp.databinding.ItemMyHvBinding) bindings[5];
        // Links the row to this binding so the row's rebind requests are routed through this
        // parent. The same call is repeated for each of the six rows.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.selvivex.hagelapp.databinding.ItemMyHvBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.selvivex.hagelapp.databinding.ItemMyHvBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.selvivex.hagelapp.databinding.ItemMyHvBinding) bindings[8];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.selvivex.hagelapp.databinding.ItemMyHvBinding) bindings[9];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.selvivex.hagelapp.databinding.ItemMyHvBinding) bindings[10];
        setContainedBinding(this.mboundView15);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first pass, which sets the fixed icons and titles.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 alone, dropping any pending bit 0. The next pass still reads the view
     * model, because 0x2 & 0x3 is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Each row is invalidated as well, so its own full pass runs when executeBindingsOn
        // reaches it.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are non-zero or any of the six rows has pending
     * bindings. The checks stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the "vm" variable id. Any other id returns false so the caller can tell that
     * the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the "vm" variable
        if (11 == variableId) {
            setVm((com.selvivex.hagelapp.ui.main.myhv.MyHvMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the change listener from the previous model to the new one,
     * and with null it only removes the listener. The steps that follow store the model, set bit 0
     * under the lock, notify observers of this binding's own property 11 and schedule a rebind.
     */
    public void setVm(@Nullable com.selvivex.hagelapp.ui.main.myhv.MyHvMvvm.ViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner down to all six rows, so any lifecycle-aware observation inside
     * them follows the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the view model, is registered, so any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selvivex.hagelapp.ui.main.myhv.MyHvMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change marks bit 0 and returns true to request a rebind. A change
     * reported for a single property id leaves the flags alone and returns false, so no rebind
     * follows.
     */
    private boolean onChangeVm(com.selvivex.hagelapp.ui.main.myhv.MyHvMvvm.ViewModel Vm, int fieldId) {
        // 0 means every property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any view is touched. A setVm or
     * change event that arrives during the pass sets new bits for the next pass instead of being
     * lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvivex.hagelapp.ui.main.myhv.MyHvMvvm.ViewModel vm = mVm;
        Function0Impl vmOnDamageReportClickKotlinJvmFunctionsFunction0 = null;
        Function0Impl1 vmOnDocumentsClickKotlinJvmFunctionsFunction0 = null;
        // These defaults are what the views receive when vm is null: null click handlers, false
        // for isUserCustomer and a badge count of 0.
        boolean vmIsUserCustomer = false;
        int vmUnReadDocs = 0;
        Function0Impl2 vmOnPolicyOverviewClickKotlinJvmFunctionsFunction0 = null;
        Function0Impl3 vmOnSettingsClickKotlinJvmFunctionsFunction0 = null;
        Function0Impl4 vmOnDamageStateClickKotlinJvmFunctionsFunction0 = null;
        Function0Impl5 vmOnContactClickKotlinJvmFunctionsFunction0 = null;

        // Example: after setVm alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so this block
        // runs. The static block below is skipped, because 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm::onDamageReportClick
                    vmOnDamageReportClickKotlinJvmFunctionsFunction0 = (((mVmOnDamageReportClickKotlinJvmFunctionsFunction0 == null) ? (mVmOnDamageReportClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mVmOnDamageReportClickKotlinJvmFunctionsFunction0).setValue(vm));
                    // read vm::onDocumentsClick
                    vmOnDocumentsClickKotlinJvmFunctionsFunction0 = (((mVmOnDocumentsClickKotlinJvmFunctionsFunction0 == null) ? (mVmOnDocumentsClickKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mVmOnDocumentsClickKotlinJvmFunctionsFunction0).setValue(vm));
                    // read vm.isUserCustomer
                    vmIsUserCustomer = vm.isUserCustomer();
                    // read vm.unReadDocs
                    vmUnReadDocs = vm.getUnReadDocs();
                    // read vm::onPolicyOverviewClick
                    vmOnPolicyOverviewClickKotlinJvmFunctionsFunction0 = (((mVmOnPolicyOverviewClickKotlinJvmFunctionsFunction0 == null) ? (mVmOnPolicyOverviewClickKotlinJvmFunctionsFunction0 = new Function0Impl2()) : mVmOnPolicyOverviewClickKotlinJvmFunctionsFunction0).setValue(vm));
                    // read vm::onSettingsClick
                    vmOnSettingsClickKotlinJvmFunctionsFunction0 = (((mVmOnSettingsClickKotlinJvmFunctionsFunction0 == null) ? (mVmOnSettingsClickKotlinJvmFunctionsFunction0 = new Function0Impl3()) : mVmOnSettingsClickKotlinJvmFunctionsFunction0).setValue(vm));
                    // read vm::onDamageStateClick
                    vmOnDamageStateClickKotlinJvmFunctionsFunction0 = (((mVmOnDamageStateClickKotlinJvmFunctionsFunction0 == null) ? (mVmOnDamageStateClickKotlinJvmFunctionsFunction0 = new Function0Impl4()) : mVmOnDamageStateClickKotlinJvmFunctionsFunction0).setValue(vm));
                    // read vm::onContactClick
                    vmOnContactClickKotlinJvmFunctionsFunction0 = (((mVmOnContactClickKotlinJvmFunctionsFunction0 == null) ? (mVmOnContactClickKotlinJvmFunctionsFunction0 = new Function0Impl5()) : mVmOnContactClickKotlinJvmFunctionsFunction0).setValue(vm));
                }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            // Row mapping: slot 5 is damage report, 6 damage state, 7 policy overview, 8 documents
            // with the unread badge, 9 settings and 10 contact. Rows 6 to 8 and views 2 to 4
            // follow isUserCustomer. The settings and contact rows get no visibility binding here.
            this.mboundView1.setOnMyHvItemClick(vmOnDamageReportClickKotlinJvmFunctionsFunction0);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView11.getRoot(), vmIsUserCustomer);
            this.mboundView11.setOnMyHvItemClick(vmOnDamageStateClickKotlinJvmFunctionsFunction0);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView12.getRoot(), vmIsUserCustomer);
            this.mboundView12.setOnMyHvItemClick(vmOnPolicyOverviewClickKotlinJvmFunctionsFunction0);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView13.getRoot(), vmIsUserCustomer);
            this.mboundView13.setOnMyHvItemClick(vmOnDocumentsClickKotlinJvmFunctionsFunction0);
            this.mboundView13.setBadgeCount(vmUnReadDocs);
            this.mboundView14.setOnMyHvItemClick(vmOnSettingsClickKotlinJvmFunctionsFunction0);
            this.mboundView15.setOnMyHvItemClick(vmOnContactClickKotlinJvmFunctionsFunction0);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView2, vmIsUserCustomer);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView3, vmIsUserCustomer);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView4, vmIsUserCustomer);
        }
        // Runs only when bit 1 is set, which happens through invalidateAll. AppCompatResources
        // loads the icons so that vector drawables also load on older API levels.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setStartIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_damage_report));
            this.mboundView1.setTitle(getRoot().getResources().getString(R.string.my_hv_menu_item_damage_report));
            this.mboundView11.setStartIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_damage_state));
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.my_hv_menu_item_damage_state));
            this.mboundView12.setStartIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_policy_overview));
            this.mboundView12.setTitle(getRoot().getResources().getString(R.string.my_hv_menu_item_policy_overview));
            this.mboundView13.setStartIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_documents));
            this.mboundView13.setTitle(getRoot().getResources().getString(R.string.my_hv_menu_item_documents));
            this.mboundView14.setStartIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_settings));
            this.mboundView14.setTitle(getRoot().getResources().getString(R.string.my_hv_menu_item_settings));
            this.mboundView15.setStartIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_contact));
            this.mboundView15.setTitle(getRoot().getResources().getString(R.string.my_hv_menu_item_contact));
        }
        // Runs each row's pending bindings now, after the new values were pushed, so the rows are
        // updated in this same pass and not on a later frame.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * View model whose onDamageReportClick is called by invoke. The return value is null.
         */
        private com.selvivex.hagelapp.ui.main.myhv.MyHvMvvm.ViewModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.onDamageReportClick();
            return null;
        }
        /**
         * Returns this only when value is non-null. A null vm therefore gives the row a null
         * listener instead of one whose invoke would dereference null. The other five listener
         * classes follow the same rule.
         */
        public Function0Impl setValue(com.selvivex.hagelapp.ui.main.myhv.MyHvMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Calls onDocumentsClick on the stored view model. It is used as the documents row's click
         * callback.
         */
        private com.selvivex.hagelapp.ui.main.myhv.MyHvMvvm.ViewModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.onDocumentsClick();
            return null;
        }
        public Function0Impl1 setValue(com.selvivex.hagelapp.ui.main.myhv.MyHvMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Calls onPolicyOverviewClick on the stored view model. It is used as the policy overview
         * row's click callback.
         */
        private com.selvivex.hagelapp.ui.main.myhv.MyHvMvvm.ViewModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.onPolicyOverviewClick();
            return null;
        }
        public Function0Impl2 setValue(com.selvivex.hagelapp.ui.main.myhv.MyHvMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class Function0Impl3 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Calls onSettingsClick on the stored view model. It is used as the settings row's click
         * callback.
         */
        private com.selvivex.hagelapp.ui.main.myhv.MyHvMvvm.ViewModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.onSettingsClick();
            return null;
        }
        public Function0Impl3 setValue(com.selvivex.hagelapp.ui.main.myhv.MyHvMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class Function0Impl4 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Calls onDamageStateClick on the stored view model. It is used as the damage state row's
         * click callback.
         */
        private com.selvivex.hagelapp.ui.main.myhv.MyHvMvvm.ViewModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.onDamageStateClick();
            return null;
        }
        public Function0Impl4 setValue(com.selvivex.hagelapp.ui.main.myhv.MyHvMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class Function0Impl5 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Calls onContactClick on the stored view model. It is used as the contact row's click
         * callback.
         */
        private com.selvivex.hagelapp.ui.main.myhv.MyHvMvvm.ViewModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.onContactClick();
            return null;
        }
        public Function0Impl5 setValue(com.selvivex.hagelapp.ui.main.myhv.MyHvMvvm.ViewModel value) {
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
