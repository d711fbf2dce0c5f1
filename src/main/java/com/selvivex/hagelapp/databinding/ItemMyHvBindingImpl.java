/*
 * Concrete binding for item_my_hv. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind, and executeBindings writes only the values whose bits are set into the views.
 * The badge count both fills tvBadge with its decimal text and decides tvBadge's visibility flag,
 * true only above zero. A single click listener is attached to the root layout on the first full
 * pass, and a click invokes whichever click function is stored at that moment.
 */
package com.selvivex.hagelapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.generated.callback.OnClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemMyHvBindingImpl extends ItemMyHvBinding implements com.selvivex.hagelapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The chevron is found by id in slot 4 and nothing is bound to it, so its tag is left as
        // it is.
        sViewsWithIds.put(R.id.iv_chevron, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback4;

    public ItemMyHvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4: root layout, start icon, title, badge and chevron.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyHvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivStartIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBadge.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Runs after mCallback4 exists, because the first pass attaches it under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every executeBindings mask (0x10, 0x11, 0x14, 0x18), so one bit
                // refreshes the listener, icon, badge and title.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids 9, 8, 2 and 10 map to the setters and match their notifyPropertyChanged ids;
     * any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setStartIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (8 == variableId) {
            setOnMyHvItemClick((kotlin.jvm.functions.Function0) variable);
        }
        else if (2 == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStartIcon(@Nullable android.graphics.drawable.Drawable StartIcon) {
        this.mStartIcon = StartIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is not tested in executeBindings; the click handler reads mOnMyHvItemClick when
     * tapped, so no view update is needed.
     */
    @Override
    public void setOnMyHvItemClick(@Nullable kotlin.jvm.functions.Function0 OnMyHvItemClick) {
        this.mOnMyHvItemClick = OnMyHvItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setBadgeCount(@Nullable java.lang.Integer BadgeCount) {
        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable startIcon = mStartIcon;
        java.lang.Integer badgeCount = mBadgeCount;
        java.lang.String title = mTitle;
        boolean badgeCountBoolean = false;
        java.lang.String badgeCountNull = null;

        // 0x14 is badgeCount (0x4) or a full invalidate. Example: a count of 3 gives text "3" and
        // flag true, 0 gives "0" and false, and null unboxes to 0, giving null text and false.
        if ((dirtyFlags & 0x14L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(badgeCount) > 0
            badgeCountBoolean = ViewDataBinding.safeUnbox(badgeCount) > 0;


                if (badgeCount != null) {
                    // read badgeCount.toString()
                    badgeCountNull = badgeCount.toString();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback4);
        }
        // Icon bit 0x1 or a full pass; a null drawable clears the image.
        if ((dirtyFlags & 0x11L) != 0) {
            this.ivStartIcon.setImageDrawable(startIcon);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvBadge, badgeCountNull);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.tvBadge, badgeCountBoolean);
        }
        // Title bit 0x8 or a full pass; a null title clears the text.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onMyHvItemClick
        kotlin.jvm.functions.Function0 onMyHvItemClick = mOnMyHvItemClick;
        // onMyHvItemClick != null
        boolean onMyHvItemClickJavaLangObjectNull = false;



        // sourceId is not checked because mCallback4 is the only listener; a click while no
        // function is set does nothing.
        onMyHvItemClickJavaLangObjectNull = (onMyHvItemClick) != (null);
        if (onMyHvItemClickJavaLangObjectNull) {

            onMyHvItemClick.invoke();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startIcon
        flag 1 (0x2L): onMyHvItemClick
        flag 2 (0x4L): badgeCount
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
