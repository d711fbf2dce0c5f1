/*
 * Connects the left_side_switch layout to code. inflate builds the tree unattached and optionally
 * adds it to a parent. bind finds a SwitchCompat and a TextView by id and stores them with the
 * LinearLayout root. A missing switch is reported before the text is looked up, each through a
 * NullPointerException naming the id.
 */
package com.cyvazo.consentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.cyvazo.consentsdk.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LeftSideSwitchBinding implements ViewBinding {
    /**
     * Refers to the same LinearLayout as rootView, so the layout's root is exposed under this
     * field as well.
     */
    public final LinearLayout leftSideSwitch;
    public final SwitchCompat leftSideSwitchSwitch;
    public final TextView leftSideSwitchText;
    private final LinearLayout rootView;

    public static LeftSideSwitchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public LinearLayout getRoot() {
        return getRootView();
    }

    public static LeftSideSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.left_side_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public static LeftSideSwitchBinding bind(View rootView) {
        String missingId;
        // The root is cast before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException ahead of every missing-id check. The button area binding, by
        // contrast, casts only once all lookups succeed.
        LinearLayout linearLayout = (LinearLayout) rootView;
        int id = R.id.left_side_switch_switch;
        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
        if (switchCompat != null) {
            int id2 = R.id.left_side_switch_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (textView != null) {
                // The root is passed twice, once for rootView and once for leftSideSwitch.
                return new LeftSideSwitchBinding(linearLayout, linearLayout, switchCompat, textView);
            } else {
                missingId = rootView.getResources().getResourceName(id2);
            }
        } else {
            missingId = rootView.getResources().getResourceName(id);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private LeftSideSwitchBinding(LinearLayout rootView, LinearLayout leftSideSwitch, SwitchCompat leftSideSwitchSwitch, TextView leftSideSwitchText) {
        this.rootView = rootView;
        this.leftSideSwitch = leftSideSwitch;
        this.leftSideSwitchSwitch = leftSideSwitchSwitch;
        this.leftSideSwitchText = leftSideSwitchText;
    }
}
