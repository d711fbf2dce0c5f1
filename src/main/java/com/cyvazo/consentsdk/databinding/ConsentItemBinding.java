/*
 * Connects the consent_item layout to code. inflate builds the tree unattached, adds it to the
 * parent only on request, and bind then looks up the link ImageView and a LeftSideSwitch by id,
 * storing both with the LinearLayout root. The link is looked up first and the switch second, and
 * whichever is absent first is named in a NullPointerException.
 */
package com.cyvazo.consentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyvazo.consentsdk.R;
import com.cyvazo.consentsdk.ui.customViews.LeftSideSwitch;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ConsentItemBinding implements ViewBinding {
    public final ImageView consentItemLink;
    public final LeftSideSwitch consentItemSwitch;
    private final LinearLayout rootView;

    public static ConsentItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the layout's root element are dropped, because
        // there is no container to build layout params from.
        return inflate(inflater, null, false);
    }

    public LinearLayout getRoot() {
        return getRootView();
    }

    public static ConsentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.consent_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public static ConsentItemBinding bind(View rootView) {
        String missingId;
        int id = R.id.consent_item_link;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            int id2 = R.id.consent_item_switch;
            // The view found under consent_item_switch must be a LeftSideSwitch, or this cast
            // throws ClassCastException instead of the missing-view error.
            LeftSideSwitch leftSideSwitch = (LeftSideSwitch) ViewBindings.findChildViewById(rootView, id2);
            if (leftSideSwitch != null) {
                return new ConsentItemBinding((LinearLayout) rootView, imageView, leftSideSwitch);
            } else {
                missingId = rootView.getResources().getResourceName(id2);
            }
        } else {
            missingId = rootView.getResources().getResourceName(id);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ConsentItemBinding(LinearLayout rootView, ImageView consentItemLink, LeftSideSwitch consentItemSwitch) {
        this.rootView = rootView;
        this.consentItemLink = consentItemLink;
        this.consentItemSwitch = consentItemSwitch;
    }
}
