/*
 * Abstract binding for the item_contact layout. It exposes the contact image and two text views as
 * fields. It also holds four variables: a Contact and three Kotlin Function1 callbacks for call,
 * mail and mobile-call clicks, whose setters the concrete subclass provides and whose getters
 * return the stored value as is. The inflate and bind helpers route to ViewDataBinding with this
 * layout id and a null component unless one is given.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.model.remote.Contact;

import kotlin.jvm.functions.Function1;

public abstract class ItemContactBinding extends ViewDataBinding {

    protected Contact mContact;
    /**
     * Raw Function1, so this class does not fix the callback's argument or return types; they stay
     * null until set.
     */
    protected Function1 mOnCallClick;
    protected Function1 mOnMailClick;
    protected Function1 mOnMobileCallClick;
    public final CircularImageView contactWindowImage;
    public final TextView contactWindowName;
    public final TextView textView;
    /**
     * The views arrive from the subclass after mapping and are assigned once to final fields.
     */
    public ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircularImageView contactWindowImage
        , TextView contactWindowName
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactWindowImage = contactWindowImage;
        this.contactWindowName = contactWindowName;
        this.textView = textView;
    }
    public abstract void setContact(Contact Contact);
    public Contact getContact() {
        return mContact;
    }
    public abstract void setOnCallClick(Function1 OnCallClick);
    public Function1 getOnCallClick() {
        return mOnCallClick;
    }
    public abstract void setOnMailClick(Function1 OnMailClick);
    public Function1 getOnMailClick() {
        return mOnMailClick;
    }
    public abstract void setOnMobileCallClick(Function1 OnMobileCallClick);
    public Function1 getOnMobileCallClick() {
        return mOnMobileCallClick;
    }
    public static ItemContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so its static state is initialized
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Delegates with a null component, so the default binding component is used.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ItemContactBinding inflate(LayoutInflater inflater) {
        // touches DataBindingUtil so its static state is initialized
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(inflater, null);
    }
    @Deprecated
    public static ItemContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes item_contact maps to this binding type; a different mapping throws
        // ClassCastException.
        return (ItemContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemContactBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_contact, null, false, component);
    }
    /**
     * Binds a view that was already inflated, without inflating a new one.
     */
    public static ItemContactBinding bind(View view) {
        // touches DataBindingUtil so its static state is initialized
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return bind(view, null);
    }
    @Deprecated
    public static ItemContactBinding bind(View view, Object component) {
        return (ItemContactBinding)ViewDataBinding.bind(component, view, R.layout.item_contact);
    }
}
