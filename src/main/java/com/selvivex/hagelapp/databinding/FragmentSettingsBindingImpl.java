/*
 * Binds the settings screen layout to a SettingsMvvm.ViewModel. It pulls the row views out of the
 * inflated layout once. Each rebind then copies the version string onto the version text, attaches
 * click listeners that forward to the view model's handlers, and shows or hides rows from the
 * developer-settings switch and the observed loggedIn flag. Setting the vm, or a change in
 * loggedIn, only marks bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object's lock and updates just the views whose inputs changed.
 */
package com.selvivex.hagelapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.settings.SettingsMvvm;
import com.selvivex.hagelapp.util.BindingAdapters;

/**
 * Binding for fragment_settings. Slot 0 is the root (tag layout/fragment_settings_0), slot 1 the
 * version text, slots 2-11 the rows (tags binding_2 .. binding_11: login, logout, my places,
 * tutorial, data privacy, web, Facebook, licences, explanation video, webview testing), slots
 * 12-14 the views found by id.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * There are no included sub-layouts, so mapBindings only has to collect the tagged views and
     * the views whose ids are listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three views carry no binding tag, so mapBindings finds them by id and stores them at
     * indexes 12 to 14 of the 15-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.container, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each mboundView field holds the view at the binding slot with the same number. Only the
     * constructor and executeBindings touch these views; the setters just mark flags.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    // cached listener stubs
    @Nullable
    private OnClickListenerImpl2 mVmOnLoginClickAndroidViewViewOnClickListener;
    /**
     * Each cached stub, the login one above included, is built the first time a non-null vm is
     * bound and then reused with only its view model reference swapped, so later rebinds allocate
     * no new listeners.
     */
    @Nullable
    private OnClickListenerImpl3 mVmOnLogoutClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mVmOnMyPlacesClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mVmOnTutorialClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mVmOnDataPrivacySettingsClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl7 mVmOnWebClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl8 mVmOnFBClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl9 mVmOnLicensesClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl10 mVmOnShowPredictionExplanationVideoAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl11 mVmOnWebviewTestingClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root once and returns a 15-entry array indexed by slot; the private
     * constructor then casts each entry to its view type.
     */
    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives the base class two observer registration slots: 0 for the vm and 1 for
        // vm.loggedIn. Entries 12, 14 and 13 become the app bar, scroll container and toolbar
        // fields of the base class.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[12]
            , (ScrollView) bindings[14]
            , (MaterialToolbar) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the layout marker that mapBindings matched, so it is not left
        // on the view after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        // setRootTag stores this binding on the root view, so the data binding library can hand
        // back this same binding for that root; invalidateAll then schedules the first full bind.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only flag 2 (0x4). That flag has no variable of its own but falls inside both the 0x5
     * and 0x7 masks in executeBindings, so the next pass rebinds every view.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is written by setVm, onFieldChange and executeBindings, so each read or
        // write holds this object's monitor.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.vm. For any other id it leaves state untouched and returns false, telling
     * the caller the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.selvivex.hagelapp.BR.vm == variableId) {
            setVm((SettingsMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Vm) drops the observer on the previous vm and observes the new one, or
     * none for null, so later notifications from the vm arrive in onFieldChange as slot 0. Flag
     * 0x1 then selects the text, listener and developer-row updates.
     */
    public void setVm(@Nullable SettingsMvvm.ViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that vm changed. requestRebind
        // schedules executeBindings instead of running it now, so several setter calls made
        // together lead to one pass.
        notifyPropertyChanged(com.selvivex.hagelapp.BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot the notification came through. Returning true tells
     * the base class to schedule a rebind; a slot other than 0 or 1 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((SettingsMvvm.ViewModel) object, fieldId);
            case 1 :
                return onChangeVmLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the vm marks flag 0x1. Notifications naming a single
     * property return false and do not refresh this layout.
     */
    private boolean onChangeVm(SettingsMvvm.ViewModel Vm, int fieldId) {
        if (fieldId == com.selvivex.hagelapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean reports each change of value with BR._all, so every flip of loggedIn lands
     * here and sets flag 0x2.
     */
    private boolean onChangeVmLoggedIn(androidx.databinding.ObservableBoolean VmLoggedIn, int fieldId) {
        if (fieldId == com.selvivex.hagelapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsMvvm.ViewModel vm = mVm;
        // These defaults are what the views receive when vm is null: null version text, no click
        // listeners, false for the developer row, true for the login row and false for the logout
        // row.
        java.lang.String vmVersionString = null;
        boolean vmAreDeveloperSettingsEnabled = false;
        boolean vmLoggedInGet = false;
        androidx.databinding.ObservableBoolean vmLoggedIn = null;
        OnClickListenerImpl2 vmOnLoginClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmOnLogoutClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 vmOnMyPlacesClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 vmOnTutorialClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 vmOnDataPrivacySettingsClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 vmOnWebClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 vmOnFBClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 vmOnLicensesClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 vmOnShowPredictionExplanationVideoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 vmOnWebviewTestingClickAndroidViewViewOnClickListener = null;

        // Example: only loggedIn flipped, so dirtyFlags is 0x2. The 0x7 test matches and loggedIn
        // is re-read, but 0x5 does not, so the version text, listeners and developer row are left
        // as they are and only the login and logout rows update.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                    // Each stub's setValue points it at this vm and returns the stub. With a null
                    // vm this block is skipped and every listener local stays null.
                    if (vm != null) {
                        // read vm.versionString
                        vmVersionString = vm.getVersionString();
                        // read vm.areDeveloperSettingsEnabled
                        vmAreDeveloperSettingsEnabled = vm.getAreDeveloperSettingsEnabled();
                        // read vm::onLoginClick
                        vmOnLoginClickAndroidViewViewOnClickListener = (((mVmOnLoginClickAndroidViewViewOnClickListener == null) ? (mVmOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnLoginClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onLogoutClick
                        vmOnLogoutClickAndroidViewViewOnClickListener = (((mVmOnLogoutClickAndroidViewViewOnClickListener == null) ? (mVmOnLogoutClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnLogoutClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onMyPlacesClick
                        vmOnMyPlacesClickAndroidViewViewOnClickListener = (((mVmOnMyPlacesClickAndroidViewViewOnClickListener == null) ? (mVmOnMyPlacesClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmOnMyPlacesClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onTutorialClick
                        vmOnTutorialClickAndroidViewViewOnClickListener = (((mVmOnTutorialClickAndroidViewViewOnClickListener == null) ? (mVmOnTutorialClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmOnTutorialClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onDataPrivacySettingsClick
                        vmOnDataPrivacySettingsClickAndroidViewViewOnClickListener = (((mVmOnDataPrivacySettingsClickAndroidViewViewOnClickListener == null) ? (mVmOnDataPrivacySettingsClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mVmOnDataPrivacySettingsClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onWebClick
                        vmOnWebClickAndroidViewViewOnClickListener = (((mVmOnWebClickAndroidViewViewOnClickListener == null) ? (mVmOnWebClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mVmOnWebClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onFBClick
                        vmOnFBClickAndroidViewViewOnClickListener = (((mVmOnFBClickAndroidViewViewOnClickListener == null) ? (mVmOnFBClickAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mVmOnFBClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onLicensesClick
                        vmOnLicensesClickAndroidViewViewOnClickListener = (((mVmOnLicensesClickAndroidViewViewOnClickListener == null) ? (mVmOnLicensesClickAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mVmOnLicensesClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onShowPredictionExplanationVideo
                        vmOnShowPredictionExplanationVideoAndroidViewViewOnClickListener = (((mVmOnShowPredictionExplanationVideoAndroidViewViewOnClickListener == null) ? (mVmOnShowPredictionExplanationVideoAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mVmOnShowPredictionExplanationVideoAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onWebviewTestingClick
                        vmOnWebviewTestingClickAndroidViewViewOnClickListener = (((mVmOnWebviewTestingClickAndroidViewViewOnClickListener == null) ? (mVmOnWebviewTestingClickAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mVmOnWebviewTestingClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
                // This is read on any dirty bit, so after a vm swap the new vm's loggedIn object
                // is picked up.
                if (vm != null) {
                    // read vm.loggedIn
                    vmLoggedIn = vm.isLoggedIn();
                }
                // Moves registration slot 1 onto the current loggedIn object, so flips of the old
                // vm's flag no longer reach this binding. With null, it only drops the old
                // observer.
                updateRegistration(1, vmLoggedIn);
                if (vmLoggedIn != null) {
                    // read vm.loggedIn.get()
                    vmLoggedInGet = vmLoggedIn.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Flags 0x1 or 0x4 rewrite everything taken directly from vm. Passing a null listener
            // clears a row's click handler.
            TextViewBindingAdapter.setText(this.mboundView1, vmVersionString);
            this.mboundView2.setOnClickListener(vmOnLoginClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmOnLogoutClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmOnMyPlacesClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmOnTutorialClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(vmOnDataPrivacySettingsClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(vmOnWebClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(vmOnFBClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(vmOnLicensesClickAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(vmOnShowPredictionExplanationVideoAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(vmOnWebviewTestingClickAndroidViewViewOnClickListener);
            // The webview testing row is the only one whose visibility follows the
            // developer-settings switch.
            BindingAdapters.setVisibility(this.mboundView11, vmAreDeveloperSettingsEnabled);
        }
        // The login and logout rows get opposite values of the same boolean, so exactly one of
        // them is passed true. Example: loggedIn true gives the login row false and the logout row
        // true.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisibility(this.mboundView2, !vmLoggedInGet);
            BindingAdapters.setVisibility(this.mboundView3, vmLoggedInGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * The view model this stub forwards clicks to; executeBindings replaces it each time a
         * non-null vm is bound.
         */
        private SettingsMvvm.ViewModel value;
        /**
         * Returns this, or null when value is null. That way the caller's setOnClickListener
         * removes the handler instead of attaching a stub with no target.
         */
        public OnClickListenerImpl2 setValue(SettingsMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the view model's login handler.
            this.value.onLoginClick(arg0);
        }
    }
    /**
     * Same cache-and-forward pattern as OnClickListenerImpl2, attached to the logout row in slot
     * 3.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private SettingsMvvm.ViewModel value;
        public OnClickListenerImpl3 setValue(SettingsMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLogoutClick(arg0);
        }
    }
    /**
     * Same pattern, attached to the my-places row in slot 4.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private SettingsMvvm.ViewModel value;
        public OnClickListenerImpl4 setValue(SettingsMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMyPlacesClick(arg0);
        }
    }
    /**
     * Same pattern, attached to the tutorial row in slot 5.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private SettingsMvvm.ViewModel value;
        public OnClickListenerImpl5 setValue(SettingsMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTutorialClick(arg0);
        }
    }
    /**
     * Same pattern, attached to the data privacy row in slot 6.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private SettingsMvvm.ViewModel value;
        public OnClickListenerImpl6 setValue(SettingsMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDataPrivacySettingsClick(arg0);
        }
    }
    /**
     * Same pattern, attached to the web row in slot 7.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private SettingsMvvm.ViewModel value;
        public OnClickListenerImpl7 setValue(SettingsMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWebClick(arg0);
        }
    }
    /**
     * Same pattern, attached to the Facebook row in slot 8.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private SettingsMvvm.ViewModel value;
        public OnClickListenerImpl8 setValue(SettingsMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFBClick(arg0);
        }
    }
    /**
     * Same pattern, attached to the licences row in slot 9.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private SettingsMvvm.ViewModel value;
        public OnClickListenerImpl9 setValue(SettingsMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLicensesClick(arg0);
        }
    }
    /**
     * Same pattern, attached to the explanation video row in slot 10.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private SettingsMvvm.ViewModel value;
        public OnClickListenerImpl10 setValue(SettingsMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShowPredictionExplanationVideo(arg0);
        }
    }
    /**
     * Same pattern, attached to the webview testing row in slot 11, whose visibility also depends
     * on the developer switch.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private SettingsMvvm.ViewModel value;
        public OnClickListenerImpl11 setValue(SettingsMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWebviewTestingClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.loggedIn
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
