/*
 * Base binding for the item_my_hv layout. It holds four views, two images and two text views, and
 * four bindable values: a badge count, a start icon, a title and a no-argument click function,
 * whose setters are left to the subclass. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_my_hv, passing a null
 * component when none is given.
 */
package com.selvivex.hagelapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvivex.hagelapp.R;

public abstract class ItemMyHvBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivChevron;
    @NonNull
    public final ImageView ivStartIcon;
    @NonNull
    public final TextView tvBadge;
    @NonNull
    public final TextView tvTitle;


    // variables
    @Nullable
    protected Integer mBadgeCount;

    @Nullable
    protected Drawable mStartIcon;

    @Nullable
    protected String mTitle;

    @Nullable
    protected kotlin.jvm.functions.Function0 mOnMyHvItemClick;

    /**
     * Receives views already located by the subclass; _localFieldCount is passed through for
     * observed fields.
     */
    public ItemMyHvBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChevron, ImageView ivStartIcon, TextView tvBadge, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChevron = ivChevron;
        this.ivStartIcon = ivStartIcon;
        this.tvBadge = tvBadge;
        this.tvTitle = tvTitle;
    }


    /**
     * The setters are abstract so the subclass can set its own dirty bits and request a rebind;
     * the getters below only return the stored fields, null until set.
     */
    public abstract void setBadgeCount(@Nullable Integer BadgeCount);

    public abstract void setStartIcon(@Nullable Drawable StartIcon);

    public abstract void setTitle(@Nullable String Title);

    public abstract void setOnMyHvItemClick(@Nullable kotlin.jvm.functions.Function0 OnMyHvItemClick);

    @Nullable
    public Integer getBadgeCount() {
        return mBadgeCount;
    }

    @Nullable
    public Drawable getStartIcon() {
        return mStartIcon;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public kotlin.jvm.functions.Function0 getOnMyHvItemClick() {
        return mOnMyHvItemClick;
    }

    /**
     * Resolves to the (inflater, component) overload with a null component, so the view is
     * inflated with no parent and not attached.
     */
    @NonNull
    public static ItemMyHvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }


    /**
     * A non-null root lets the inflater use the parent's layout params even when attachToRoot is
     * false.
     */
    @NonNull
    public static ItemMyHvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    @Deprecated
    public static ItemMyHvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_hv, root, attachToRoot, component);
    }


    @NonNull
    @Deprecated
    public static ItemMyHvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_hv, null, false, component);
    }


    /**
     * Attaches a binding to a view already inflated from item_my_hv, again with a null component.
     */
    public static ItemMyHvBinding bind(@NonNull View view) {
        return bind(view, null);
    }


    @Deprecated
    public static ItemMyHvBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyHvBinding) ViewDataBinding.bind(component, view, R.layout.item_my_hv);
    }
}
