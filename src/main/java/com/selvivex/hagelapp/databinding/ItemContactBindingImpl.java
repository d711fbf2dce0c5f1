/*
 * Binds one contact to a card layout. setContact and the three click setters store a value, set a
 * bit in mDirtyFlags and request a rebind. executeBindings later copies the contact's name, title,
 * numbers, fax, address and email into text views and drives each section's visibility from the
 * contact's has...() checks. Three click listeners are attached on the first full pass, and each
 * click reads the current contact and callback, passing the mobile number, phone number or email
 * address to the matching Kotlin function. The dirty bits are shared state guarded by the
 * binding's own lock.
 */
package com.selvivex.hagelapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.generated.callback.OnClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemContactBindingImpl extends ItemContactBinding implements com.selvivex.hagelapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image is located by its id, which puts it in slot 17, the last of the 18 slots
        // passed to mapBindings; nothing is bound to it here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_window_image, 17);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Each mboundView number is its slot in the bindings array; for example mboundView14 is
     * bindings[14] and shows the fax number.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Wraps the mail and fax rows and is visible when either is present; mboundView15 is toggled
     * with the same flag.
     */
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final View mboundView15;
    @NonNull
    private final TextView mboundView16;
    /**
     * Visibility follows contact.hasName() only.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Wraps the mobile and phone rows; mboundView9 shares its hasPhoneOrMobile flag.
     */
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final View mboundView9;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * mCallback1 goes on the mobile row (mboundView5), mCallback2 on the phone row (mboundView7)
     * and mCallback3 on the mail row (mboundView11).
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills an 18-slot array with the views it finds; the private
     * constructor then casts each slot to its expected type.
     */
    public ItemContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Tags are cleared once each view has been located; slot 17 keeps its tag because it was
        // found by id.
        this.contactWindowName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // The second argument is the sourceId that _internalCallbackOnClick switches on, so these
        // numbers must match its cases.
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Runs after the listeners exist, because the first executeBindings reads mCallback1 to
        // mCallback3 when bit 0x10 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value; 0x10 alone passes
                // both the contact mask 0x11 and the listener mask 0x10, so one bit refreshes
                // everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or by invalidateAll is still waiting for
            // executeBindings to clear it.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by variable id to its setter; the ids match those each setter passes to
     * notifyPropertyChanged. Any other id returns false and changes nothing, and a value of the
     * wrong type fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setContact((com.selvivex.hagelapp.data.model.remote.Contact) variable);
        }
        else if (4 == variableId) {
            setOnCallClick((kotlin.jvm.functions.Function1) variable);
        }
        else if (7 == variableId) {
            setOnMobileCallClick((kotlin.jvm.functions.Function1) variable);
        }
        else if (6 == variableId) {
            setOnMailClick((kotlin.jvm.functions.Function1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContact(@Nullable com.selvivex.hagelapp.data.model.remote.Contact Contact) {
        // Only bit 0x1 makes executeBindings touch the views; a null contact clears every text and
        // sets every visibility flag to false on the next pass.
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * The three callback setters set bits 0x2, 0x4 and 0x8, which executeBindings does not test;
     * no view needs updating because the click handler reads the field when the click happens.
     */
    public void setOnCallClick(@Nullable kotlin.jvm.functions.Function1 OnCallClick) {
        this.mOnCallClick = OnCallClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setOnMobileCallClick(@Nullable kotlin.jvm.functions.Function1 OnMobileCallClick) {
        this.mOnMobileCallClick = OnMobileCallClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setOnMailClick(@Nullable kotlin.jvm.functions.Function1 OnMailClick) {
        this.mOnMailClick = OnMailClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactName = null;
        com.selvivex.hagelapp.data.model.remote.Contact contact = mContact;
        boolean contactHasMail = false;
        java.lang.String contactPhone = null;
        java.lang.String contactEmailAddress = null;
        java.lang.String contactContentTitle = null;
        boolean contactHasFax = false;
        boolean contactHasMobile = false;
        java.lang.String contactFax = null;
        boolean contactHasPhone = false;
        boolean contactHasName = false;
        java.lang.String contactFullAddress = null;
        java.lang.String contactMobile = null;
        boolean hasFaxOrMail = false;
        boolean hasPhoneOrMobile = false;

        // 0x11 is contact (0x1) or a full invalidate (0x10); when neither is set, every contact
        // read and view write is skipped.
        long dirtyFlagsTmp = (dirtyFlags & 0x11L);
        if (dirtyFlagsTmp != 0) {
            // With a null contact the locals keep their defaults of null and false.
            if (contact != null) {
                // read contact.name
                contactName = contact.getName();
                // read contact.hasMail()
                contactHasMail = contact.hasMail();
                // read contact.hasFax()
                contactHasFax = contact.hasFax();
                // read contact.phone
                contactPhone = contact.getPhone();
                // read contact.emailAddress
                contactEmailAddress = contact.getEmailAddress();
                // read contact.contenttitle
                contactContentTitle = contact.getContenttitle();
                // read contact.hasMobile()
                contactHasMobile = contact.hasMobile();
                // read contact.fax
                contactFax = contact.getFax();
                // read contact.hasPhone()
                contactHasPhone = contact.hasPhone();
                // read contact.hasName()
                contactHasName = contact.hasName();
                // read contact.fullAddress
                contactFullAddress = contact.getFullAddress();
                // read contact.mobile
                contactMobile = contact.getMobile();
            }
            if((dirtyFlags & 0x11L) != 0) {
                 dirtyFlags |= contactHasMail ? 0x40L : 0x20L; 
            }
            if((dirtyFlags & 0x11L) != 0) {
                 dirtyFlags |= contactHasMobile ? 0x100L : 0x80L; 
            }

            // the mail/fax section is shown when either is present
            hasFaxOrMail = contactHasMail || contactHasFax;
            // the phone section is shown when either number is present
            hasPhoneOrMobile = contactHasMobile || contactHasPhone;
        }

        // Example: a contact with a mobile number but no phone gives hasPhoneOrMobile true, so
        // mboundView4 and mboundView9 get true, mboundView5 true and mboundView7 false.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.contactWindowName, contactName);
            TextViewBindingAdapter.setText(this.mboundView1, contactContentTitle);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView10, hasFaxOrMail);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView11, contactHasMail);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView13, contactHasFax);
            TextViewBindingAdapter.setText(this.mboundView14, contactFax);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView15, hasFaxOrMail);
            TextViewBindingAdapter.setText(this.mboundView16, contactFullAddress);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView2, contactHasName);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView4, hasPhoneOrMobile);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView5, contactHasMobile);
            TextViewBindingAdapter.setText(this.mboundView6, contactMobile);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView7, contactHasPhone);
            TextViewBindingAdapter.setText(this.mboundView8, contactPhone);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView9, hasPhoneOrMobile);
            TextViewBindingAdapter.setText(this.textView, contactEmailAddress);
        }
        // Listeners are attached only on a full invalidate; a later callback change needs no
        // reattachment, since each listener reads the current callback when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView11.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with: 1 for the mobile row, 2 for the
        // phone row, 3 for the mail row.
        switch(sourceId) {
            case 1: {
                kotlin.jvm.functions.Function1 mOnMobileCallClick = this.mOnMobileCallClick;
                com.selvivex.hagelapp.data.model.remote.Contact contact = mContact;
                // The click does nothing while the callback or the contact is null; the function's
                // Unit result is kept in a local and then dropped.
                Unit invokedValue = null;
                // onMobileCallClick.invoke(contact.mobile)

                if (mOnMobileCallClick != null && contact != null) {
                    java.lang.String contactMobile = contact.getMobile();


                    // invoke onMobileCallClick.invoke(contact.mobile)
                    invokedValue = (Unit) mOnMobileCallClick.invoke(contactMobile);
                }
                break;
            }
            case 2: {
                kotlin.jvm.functions.Function1 mOnCallClick = this.mOnCallClick;
                // mContact is read now, not at bind time, so the phone number passed is the
                // current contact's even if the views have not been rebound yet.
                com.selvivex.hagelapp.data.model.remote.Contact contact = mContact;
                Unit invokedValue = null;
                // onCallClick.invoke(contact.phone)

                if (mOnCallClick != null && contact != null) {
                    java.lang.String contactPhone = contact.getPhone();


                    // invoke onCallClick.invoke(contact.phone)
                    invokedValue = (Unit) mOnCallClick.invoke(contactPhone);
                }
                break;
            }
            case 3: {
                kotlin.jvm.functions.Function1 mOnMailClick = this.mOnMailClick;
                // The email address is passed as read, without checking hasMail(); the mail row
                // itself is visible only when hasMail() was true at the last rebind.
                com.selvivex.hagelapp.data.model.remote.Contact contact = mContact;
                Unit invokedValue = null;
                // onMailClick.invoke(contact.emailAddress)

                if (mOnMailClick != null && contact != null) {
                    java.lang.String contactEmailAddress = contact.getEmailAddress();


                    // invoke onMailClick.invoke(contact.emailAddress)
                    invokedValue = (Unit) mOnMailClick.invoke(contactEmailAddress);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): onCallClick
        flag 2 (0x4L): onMobileCallClick
        flag 3 (0x8L): onMailClick
        flag 4 (0x10L): null
    flag mapping end*/
}
