/*
 * Binds a contact screen's views to a ContactMvvm.ViewModel and refreshes only what has changed. A
 * bit mask of dirty flags records changes to the view model, its isLoggedIn, isRefreshing and
 * contacts observables, and the three nested contact-card bindings; onFieldChange and setVm set
 * bits in it. executeBindings takes a snapshot of the mask, clears it and re-applies only the view
 * groups whose bits are set. The first contact in the array drives the header and the message,
 * call and mail buttons, and up to three contacts fill the card bindings. Button clicks come back
 * through _internalCallbackOnClick, which reads the first contact again at click time before
 * calling the view model.
 */
package com.selvivex.hagelapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.selvivex.hagelapp.BR;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.model.remote.Contact;
import com.selvivex.hagelapp.ui.contact.ContactMvvm;
import com.selvivex.hagelapp.util.BindingAdapters;

/**
 * Implements the callback Listener so that each of the three button listeners created in the
 * constructor can pass its source id back into _internalCallbackOnClick.
 */
public class FragmentContactBindingImpl extends FragmentContactBinding implements com.selvivex.hagelapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 20 matches the size of the bindings array that mapBindings fills, and
        // slots 0 to 19 are all read in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The view in slot 2 hosts the included topbar layout, whose binding object goes into slot
        // 12 and becomes mboundView2.
        sIncludes.setIncludes(2, 
            new String[] {"layout_contact_topbar"},
            new int[] {12},
            new int[] {R.layout.layout_contact_topbar});
        // The linear layout in slot 3 includes the item layout three times, filling slots 13, 14
        // and 15, which the constructor passes on as contactCard1, contactCard2 and contactCard3.
        sIncludes.setIncludes(3, 
            new String[] {"item_contact", "item_contact", "item_contact"},
            new int[] {13, 14, 15},
            new int[] {R.layout.item_contact, R.layout.item_contact, R.layout.item_contact});
        // Views that have ids but no binding expressions are placed in slots 16 to 19, so the
        // constructor can pick them out by index like any other view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.placeholder, 18);
        sViewsWithIds.put(R.id.contact_window_image, 19);
    }
    // views
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView10;
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.selvivex.hagelapp.databinding.LayoutContactTopbarBinding mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mVmOnTopbarClickAndroidViewViewOnClickListener;
    private OnRefreshListenerImpl mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    private Function1Impl mVmOnCallClickKotlinJvmFunctionsFunction1;
    private Function1Impl1 mVmOnMailClickKotlinJvmFunctionsFunction1;
    private Function1Impl2 mVmOnMobileCallClickKotlinJvmFunctionsFunction1;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;

    public FragmentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 20-slot array, and the private
        // constructor casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of local observable ids, 0 to 6, that updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (com.selvivex.hagelapp.databinding.ItemContactBinding) bindings[13]
            , (com.selvivex.hagelapp.databinding.ItemContactBinding) bindings[14]
            , (com.selvivex.hagelapp.databinding.ItemContactBinding) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[17]
            );
        // Registering the three cards as contained bindings ties them to this binding, which later
        // drives their rebinds through executeBindingsOn.
        setContainedBinding(this.contactCard1);
        setContainedBinding(this.contactCard2);
        setContainedBinding(this.contactCard3);
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // views carry no leftover binding tags.
        this.contactContent.setTag(null);
        this.contactTopbar.setTag(null);
        this.contactWindowName.setTag(null);
        this.contactWindowRole.setTag(null);
        this.floatingActionButton.setTag(null);
        this.mboundView10 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.selvivex.hagelapp.databinding.LayoutContactTopbarBinding) bindings[12];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.swipeToRefreshLayout.setTag(null);
        // Tags the root view with this binding so the root view can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.selvivex.hagelapp.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.selvivex.hagelapp.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.selvivex.hagelapp.generated.callback.OnClickListener(this, 2);
        // Starts with every group dirty, so the first executeBindings also sets the fixed button
        // drawables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is set by no observable, and every mask that executeBindings tests
                // (0xf2, 0x82, 0x92, 0xa2, 0xc2, 0x80) contains it, so this assignment forces a
                // full rebind.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated as well, because executeBindings ends by running
        // each of them.
        mboundView2.invalidateAll();
        contactCard1.invalidateAll();
        contactCard2.invalidateAll();
        contactCard3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked first under the lock, then each included binding in
            // turn, and the first pending one found returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (contactCard1.hasPendingBindings()) {
            return true;
        }
        if (contactCard2.hasPendingBindings()) {
            return true;
        }
        if (contactCard3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the vm variable, the same id that setVm passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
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
        // Registering under local id 1 moves the property listener to the new view model, so its
        // changes reach onChangeVm; a null view model only drops the registration.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in every group mask that executeBindings tests, so a new view model
            // rebinds listeners, the topbar, the refresh state and the contacts together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner as this one, so its observation
        // follows the fragment's lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        contactCard1.setLifecycleOwner(lifecycleOwner);
        contactCard2.setLifecycleOwner(lifecycleOwner);
        contactCard3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a local id given to updateRegistration; an unknown id returns false
        // and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeContactCard3((com.selvivex.hagelapp.databinding.ItemContactBinding) object, fieldId);
            case 1 :
                return onChangeVm((com.selvivex.hagelapp.ui.contact.ContactMvvm.ViewModel) object, fieldId);
            case 2 :
                return onChangeContactCard2((com.selvivex.hagelapp.databinding.ItemContactBinding) object, fieldId);
            case 3 :
                return onChangeContactCard1((com.selvivex.hagelapp.databinding.ItemContactBinding) object, fieldId);
            case 4 :
                return onChangeVmIsLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmContacts((androidx.databinding.ObservableField<com.selvivex.hagelapp.data.model.remote.Contact[]>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactCard3(com.selvivex.hagelapp.databinding.ItemContactBinding ContactCard3, int fieldId) {
        // Only a whole-object change (BR._all) marks the card dirty. Card bits 0x1, 0x4 and 0x8
        // are in none of the masks in executeBindings, so they only start a pass in which the
        // cards rebind themselves.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.selvivex.hagelapp.ui.contact.ContactMvvm.ViewModel Vm, int fieldId) {
        // Any whole-object change of the view model sets the same bit that setVm sets, so every
        // vm-derived group is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactCard2(com.selvivex.hagelapp.databinding.ItemContactBinding ContactCard2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactCard1(com.selvivex.hagelapp.databinding.ItemContactBinding ContactCard1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects only the topbar visibility group (mask 0x92) in executeBindings.
     */
    private boolean onChangeVmIsLoggedIn(androidx.databinding.ObservableBoolean VmIsLoggedIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects only the pull-to-refresh indicator group (mask 0xa2).
     */
    private boolean onChangeVmRefreshing(androidx.databinding.ObservableBoolean VmRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects the contacts group (mask 0xc2), which covers the cards, the header texts
     * and all button colors and clickability.
     */
    private boolean onChangeVmContacts(androidx.databinding.ObservableField<com.selvivex.hagelapp.data.model.remote.Contact[]> VmContacts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during binding
        // sets new bits and starts a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every group in this pass works on the same instance even
        // if setVm runs at the same time.
        com.selvivex.hagelapp.ui.contact.ContactMvvm.ViewModel vm = mVm;
        OnClickListenerImpl vmOnTopbarClickAndroidViewViewOnClickListener = null;
        OnRefreshListenerImpl vmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        Function1Impl vmOnCallClickKotlinJvmFunctionsFunction1 = null;
        Function1Impl1 vmOnMailClickKotlinJvmFunctionsFunction1 = null;
        Function1Impl2 vmOnMobileCallClickKotlinJvmFunctionsFunction1 = null;
        boolean vmIsLoggedInNot = false;
        boolean VmRefreshing = false;
        Contact vmContactsCard1 = null;
        Contact vmContactsCard2 = null;
        Contact vmContactsCard3 = null;
        java.lang.String vmContactsCard1Name = null;
        java.lang.String vmContactsCard1Role = null;
        boolean vmContactsHasMail = false;
        boolean vmContactsHasMobile = false;
        boolean vmContactsCard1NotNull = false;
        boolean vmContactsCard1CardVisible = false;
        boolean vmContactsCard2CardVisible = false;
        boolean vmContactsCard3CardVisible = false;
        int mboundView10AndroidColorColorAccentMboundView10AndroidColorColorPrimaryDark = 0;
        int mboundView11AndroidColorColorAccentMboundView11AndroidColorColorPrimaryDark = 0;
        int mboundView6AndroidColorColorAccentMboundView6AndroidColorColorPrimaryDark = 0;
        int mboundView7AndroidColorColorAccentMboundView7AndroidColorColorPrimaryDark = 0;

        // 0xf2 is the union of the vm-derived group bits, so a pass started only by card bits
        // skips every view-model read.
        if ((dirtyFlags & 0xf2L) != 0) {

            // Listener stubs are created once and reused, and setValue points them at the current
            // view model. When vm is null the locals stay null, and the views and cards then
            // receive null handlers.
            if (((dirtyFlags & 0x82L) != 0) && (vm != null)) {
                // vm::onTopbarClick
                if (mVmOnTopbarClickAndroidViewViewOnClickListener == null) {
                    mVmOnTopbarClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                vmOnTopbarClickAndroidViewViewOnClickListener = mVmOnTopbarClickAndroidViewViewOnClickListener.setValue(vm);
                // vm::onRefresh
                if (mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) {
                    mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl();
                }
                vmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener.setValue(vm);
                // vm::onCallClick
                if (mVmOnCallClickKotlinJvmFunctionsFunction1 == null) {
                    mVmOnCallClickKotlinJvmFunctionsFunction1 = new Function1Impl();
                }
                vmOnCallClickKotlinJvmFunctionsFunction1 = mVmOnCallClickKotlinJvmFunctionsFunction1.setValue(vm);
                // vm::onMailClick
                if (mVmOnMailClickKotlinJvmFunctionsFunction1 == null) {
                    mVmOnMailClickKotlinJvmFunctionsFunction1 = new Function1Impl1();
                }
                vmOnMailClickKotlinJvmFunctionsFunction1 = mVmOnMailClickKotlinJvmFunctionsFunction1.setValue(vm);
                // vm::onMobileCallClick
                if (mVmOnMobileCallClickKotlinJvmFunctionsFunction1 == null) {
                    mVmOnMobileCallClickKotlinJvmFunctionsFunction1 = new Function1Impl2();
                }
                vmOnMobileCallClickKotlinJvmFunctionsFunction1 = mVmOnMobileCallClickKotlinJvmFunctionsFunction1.setValue(vm);
            }
            if ((dirtyFlags & 0x92L) != 0) {
                ObservableBoolean VmIsLoggedIn = null;
                if (vm != null) {
                    // read vm.isLoggedIn
                    VmIsLoggedIn = vm.isLoggedIn();
                }
                // Re-registering under id 4 moves observation to the current view model's
                // ObservableBoolean; a null view model unregisters it.
                updateRegistration(4, VmIsLoggedIn);

                // read !vm.isLoggedIn.get()
                vmIsLoggedInNot = !((VmIsLoggedIn != null) ? VmIsLoggedIn.get() : false);
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                ObservableBoolean vmIsRefreshing = null;
                if (vm != null) {
                    // read vm.isRefreshing
                    vmIsRefreshing = vm.isRefreshing();
                }
                updateRegistration(5, vmIsRefreshing);

                if (vmIsRefreshing != null) {
                    // With no observable, the refreshing flag keeps its default of false.
                    VmRefreshing = vmIsRefreshing.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Contact[]> vmContacts = null;
                if (vm != null) {
                    // read vm.contacts
                    vmContacts = vm.getContacts();
                }
                // Local id 6 follows the current contacts field, so a replacement array set
                // through it marks the contacts group dirty again.
                updateRegistration(6, vmContacts);

                Contact[] vmContactsValue = null;
                if (vmContacts != null) {
                    vmContactsValue = vmContacts.get();
                }
                int vmContactsLength = 0;
                // getFromArray returns null for an index past the end, so an array of two contacts
                // leaves vmContactsCard3 null rather than throwing.
                if (vmContactsValue != null) {
                    // read vm.contacts[0], [1], [2]
                    vmContactsCard1 = getFromArray(vmContactsValue, 0);
                    // The length, not the contents, decides which cards are shown: a slot in a
                    // long array that holds null still makes its card visible.
                    vmContactsLength = vmContactsValue.length;
                    vmContactsCard2 = getFromArray(vmContactsValue, 1);
                    vmContactsCard3 = getFromArray(vmContactsValue, 2);
                }
                // With no first contact, name and role stay null and both hasMail and hasMobile
                // stay false, so the mail and message buttons are tinted colorPrimaryDark and are
                // not clickable.
                if (vmContactsCard1 != null) {
                    vmContactsCard1Name = vmContactsCard1.getName();
                    vmContactsCard1Role = vmContactsCard1.getRole();
                    vmContactsHasMail = vmContactsCard1.hasMail();
                    vmContactsHasMobile = vmContactsCard1.hasMobile();
                }
                // These extra bits exist only in the local copy of the mask; of all the bits added
                // in this block, only 0x40000 is tested again further down.
                dirtyFlags |= vmContactsHasMail ? 0x20800L : 0x10400L;
                // 0x40000 is only set when there is no mobile number, so the phone number is read below
                dirtyFlags |= vmContactsHasMobile ? 0x288000L : 0x144000L;

                // The cards container, mboundView3, is shown only when a first contact exists, no
                // matter how long the array is.
                vmContactsCard1NotNull = vmContactsCard1 != null;
                // For example, two contacts make cards 1 and 2 visible and hide card 3, and an
                // empty or null array hides all three.
                vmContactsCard1CardVisible = vmContactsLength > 0;
                vmContactsCard2CardVisible = vmContactsLength > 1;
                vmContactsCard3CardVisible = vmContactsLength > 2;

                // read vm.contacts[0].hasMail ? @color/colorAccent : @color/colorPrimaryDark
                mboundView10AndroidColorColorAccentMboundView10AndroidColorColorPrimaryDark = ((vmContactsHasMail) ? (getColorFromResource(mboundView10, R.color.colorAccent)) : (getColorFromResource(mboundView10, R.color.colorPrimaryDark)));
                // The mail button and its label share the hasMail choice: colorAccent when the
                // first contact has mail, colorPrimaryDark otherwise.
                mboundView11AndroidColorColorAccentMboundView11AndroidColorColorPrimaryDark = ((vmContactsHasMail) ? (getColorFromResource(mboundView11, R.color.colorAccent)) : (getColorFromResource(mboundView11, R.color.colorPrimaryDark)));
                // read vm.contacts[0].hasMobile ? @color/colorAccent : @color/colorPrimaryDark
                mboundView6AndroidColorColorAccentMboundView6AndroidColorColorPrimaryDark = ((vmContactsHasMobile) ? (getColorFromResource(mboundView6, R.color.colorAccent)) : (getColorFromResource(mboundView6, R.color.colorPrimaryDark)));
                // The message button and its label are tinted the same way from hasMobile.
                mboundView7AndroidColorColorAccentMboundView7AndroidColorColorPrimaryDark = ((vmContactsHasMobile) ? (getColorFromResource(mboundView7, R.color.colorAccent)) : (getColorFromResource(mboundView7, R.color.colorPrimaryDark)));
            }
        }
        // read vm.contacts[0].hasPhone
        boolean vmContactsHasMobileOrPhone = (((dirtyFlags & 0x40000L) != 0) && (vmContactsCard1 != null)) ? vmContactsCard1.hasPhone() : false;
        // hasPhone is called only when the contacts group ran and the first contact has no mobile
        // number, so a contact with a mobile number never has its phone checked.
        int floatingActionButtonAndroidColorColorAccentFloatingActionButtonAndroidColorColorPrimaryDark = 0;
        int mboundView9AndroidColorColorAccentMboundView9AndroidColorColorPrimaryDark = 0;
        // For example, no mobile but a phone number gives true, so the call button and label get
        // colorAccent and the button is clickable; with neither, both get colorPrimaryDark.
        if ((dirtyFlags & 0xc2L) != 0) {
            // read vm.contacts[0].hasMobile || vm.contacts[0].hasPhone
            if (vmContactsHasMobile) {
                vmContactsHasMobileOrPhone = true;
            }
            dirtyFlags |= vmContactsHasMobileOrPhone ? 0x2200L : 0x1100L;

            floatingActionButtonAndroidColorColorAccentFloatingActionButtonAndroidColorColorPrimaryDark = ((vmContactsHasMobileOrPhone) ? (getColorFromResource(floatingActionButton, R.color.colorAccent)) : (getColorFromResource(floatingActionButton, R.color.colorPrimaryDark)));
            mboundView9AndroidColorColorAccentMboundView9AndroidColorColorPrimaryDark = ((vmContactsHasMobileOrPhone) ? (getColorFromResource(mboundView9, R.color.colorAccent)) : (getColorFromResource(mboundView9, R.color.colorPrimaryDark)));
        }
        else {
            // When the contacts group did not run, the flag is reset to false; the views that use
            // it are updated only under the same 0xc2 mask, so they keep their earlier state.
            vmContactsHasMobileOrPhone = false;
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {
            // Each card's visibility is set before it receives its contact, and a hidden card
            // receives null.
            BindingAdapters.setVisibility(this.contactCard1.getRoot(), vmContactsCard1CardVisible);
            this.contactCard1.setContact(vmContactsCard1);
            BindingAdapters.setVisibility(this.contactCard2.getRoot(), vmContactsCard2CardVisible);
            this.contactCard2.setContact(vmContactsCard2);
            BindingAdapters.setVisibility(this.contactCard3.getRoot(), vmContactsCard3CardVisible);
            this.contactCard3.setContact(vmContactsCard3);
            // The header shows the first contact's name and role, and both texts are set to null
            // when there is no first contact.
            TextViewBindingAdapter.setText(this.contactWindowName, vmContactsCard1Name);
            TextViewBindingAdapter.setText(this.contactWindowRole, vmContactsCard1Role);
            BindingAdapters.setBackgroundTint(this.floatingActionButton, floatingActionButtonAndroidColorColorAccentFloatingActionButtonAndroidColorColorPrimaryDark);
            // Setting a click listener makes an Android view clickable, so the listener goes on
            // first and setClickable follows, leaving the data-driven value in place.
            this.floatingActionButton.setOnClickListener(mCallback7);
            this.floatingActionButton.setClickable(vmContactsHasMobileOrPhone);
            BindingAdapters.setBackgroundTint(this.mboundView10, mboundView10AndroidColorColorAccentMboundView10AndroidColorColorPrimaryDark);
            this.mboundView10.setOnClickListener(mCallback8);
            this.mboundView10.setClickable(vmContactsHasMail);
            this.mboundView11.setTextColor(mboundView11AndroidColorColorAccentMboundView11AndroidColorColorPrimaryDark);
            // The cards container is hidden when the array is null, empty or starts with null.
            BindingAdapters.setVisibility(this.mboundView3, vmContactsCard1NotNull);
            BindingAdapters.setBackgroundTint(this.mboundView6, mboundView6AndroidColorColorAccentMboundView6AndroidColorColorPrimaryDark);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView6.setClickable(vmContactsHasMobile);
            this.mboundView7.setTextColor(mboundView7AndroidColorColorAccentMboundView7AndroidColorColorPrimaryDark);
            this.mboundView9.setTextColor(mboundView9AndroidColorColorAccentMboundView9AndroidColorColorPrimaryDark);
        }
        // The 0x82 group passes the view model's handlers to every card, to the topbar and to the
        // refresh layout; for a null view model these become null.
        if ((dirtyFlags & 0x82L) != 0) {
            this.contactCard1.setOnCallClick(vmOnCallClickKotlinJvmFunctionsFunction1);
            this.contactCard1.setOnMailClick(vmOnMailClickKotlinJvmFunctionsFunction1);
            this.contactCard1.setOnMobileCallClick(vmOnMobileCallClickKotlinJvmFunctionsFunction1);
            this.contactCard2.setOnCallClick(vmOnCallClickKotlinJvmFunctionsFunction1);
            this.contactCard2.setOnMailClick(vmOnMailClickKotlinJvmFunctionsFunction1);
            this.contactCard2.setOnMobileCallClick(vmOnMobileCallClickKotlinJvmFunctionsFunction1);
            this.contactCard3.setOnCallClick(vmOnCallClickKotlinJvmFunctionsFunction1);
            this.contactCard3.setOnMailClick(vmOnMailClickKotlinJvmFunctionsFunction1);
            this.contactCard3.setOnMobileCallClick(vmOnMobileCallClickKotlinJvmFunctionsFunction1);
            this.contactTopbar.setOnClickListener(vmOnTopbarClickAndroidViewViewOnClickListener);
            // The included topbar binding receives the same view model, and executeBindingsOn
            // below applies it in this pass.
            mboundView2.setVm(vm);
            this.swipeToRefreshLayout.setOnRefreshListener(vmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // The topbar's visibility follows the negated login state computed above.
            BindingAdapters.setVisibility(this.contactTopbar, vmIsLoggedInNot);
        }
        // The button icons depend on no input, so they are set only on full invalidation (bit
        // 0x80).
        if ((dirtyFlags & 0x80L) != 0) {
            com.selvivex.hagelapp.util.BindingAdapters.setImageDrawable(this.floatingActionButton, R.drawable.ic_kontakt_anruf);
            com.selvivex.hagelapp.util.BindingAdapters.setImageDrawable(this.mboundView10, R.drawable.ic_kontakt_email);
            com.selvivex.hagelapp.util.BindingAdapters.setImageDrawable(this.mboundView6, R.drawable.ic_kontakt_nachricht);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // The spinner mirrors isRefreshing, and a missing observable turns it off.
            this.swipeToRefreshLayout.setRefreshing(VmRefreshing);
        }
        // Included bindings run after this one, so they apply the contact, handlers and view model
        // just passed to them in the same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(contactCard1);
        executeBindingsOn(contactCard2);
        executeBindingsOn(contactCard3);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // At click time the first contact is read again from the view model; a null at any step,
        // from the view model down to the first contact, ignores the click.
        ContactMvvm.ViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        ObservableField<Contact[]> vmContacts = vm.getContacts();
        if (vmContacts == null) {
            return;
        }
        Contact[] vmContactsValue = vmContacts.get();
        if (vmContactsValue == null) {
            return;
        }
        Contact vmContactsCard1 = getFromArray(vmContactsValue, 0);
        if (vmContactsCard1 == null) {
            return;
        }
        // Source ids are those given to the listeners in the constructor: 1 message, 2 call, 3
        // mail.
        switch(sourceId) {
            case 1: {
                // vm.onMessageClick(vm.contacts[0].mobile)
                vm.onMessageClick(vmContactsCard1.getMobile());
                break;
            }
            // The call button prefers the mobile number and uses the landline phone only when the
            // contact has no mobile, the same order used for its tint.
            case 2: {
                // vm.contacts[0].hasMobile ? vm.onMobileCallClick(vm.contacts[0].mobile) : vm.onCallClick(vm.contacts[0].phone)
                if (vmContactsCard1.hasMobile()) {
                    vm.onMobileCallClick(vmContactsCard1.getMobile());
                } else {
                    vm.onCallClick(vmContactsCard1.getPhone());
                }
                break;
            }
            case 3: {
                // vm.onMailClick(vm.contacts[0].emailAddress)
                vm.onMailClick(vmContactsCard1.getEmailAddress());
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selvivex.hagelapp.ui.contact.ContactMvvm.ViewModel value;
        /**
         * setValue stores the view model and returns the stub itself, or null for a null view
         * model, so the caller ends up with no listener in that case.
         */
        public OnClickListenerImpl setValue(com.selvivex.hagelapp.ui.contact.ContactMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's topbar handler.
            this.value.onTopbarClick(arg0); 
        }
    }
    /**
     * Same pattern for pull-to-refresh, which calls onRefresh on the stored view model.
     */
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private com.selvivex.hagelapp.ui.contact.ContactMvvm.ViewModel value;
        public OnRefreshListenerImpl setValue(com.selvivex.hagelapp.ui.contact.ContactMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            this.value.onRefresh(); 
        }
    }
    /**
     * Adapts the view model's call handler to the Kotlin function type that the cards'
     * setOnCallClick accepts; invoke forwards the number and returns null.
     */
    public static class Function1Impl implements kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>{
        private com.selvivex.hagelapp.ui.contact.ContactMvvm.ViewModel value;
        public Function1Impl setValue(com.selvivex.hagelapp.ui.contact.ContactMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke(java.lang.String arg0) {
            this.value.onCallClick(arg0); 
            return null;
        }
    }
    /**
     * Same adapter for the cards' mail handler, forwarding the address to onMailClick.
     */
    public static class Function1Impl1 implements kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>{
        private com.selvivex.hagelapp.ui.contact.ContactMvvm.ViewModel value;
        public Function1Impl1 setValue(com.selvivex.hagelapp.ui.contact.ContactMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke(java.lang.String arg0) {
            this.value.onMailClick(arg0); 
            return null;
        }
    }
    /**
     * Same adapter for the cards' mobile-call handler, forwarding the number to onMobileCallClick.
     */
    public static class Function1Impl2 implements kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>{
        private com.selvivex.hagelapp.ui.contact.ContactMvvm.ViewModel value;
        public Function1Impl2 setValue(com.selvivex.hagelapp.ui.contact.ContactMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke(java.lang.String arg0) {
            this.value.onMobileCallClick(arg0); 
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact_card_3
        flag 1 (0x2L): vm
        flag 2 (0x4L): contact_card_2
        flag 3 (0x8L): contact_card_1
        flag 4 (0x10L): vm.isLoggedIn
        flag 5 (0x20L): vm.isRefreshing
        flag 6 (0x40L): vm.contacts
        flag 7 (0x80L): null
    flag mapping end*/
}
