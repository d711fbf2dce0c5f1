/*
 * Connects the layout_consent_sticky_bottom layout to code. inflate builds the tree unattached and
 * optionally attaches it. bind searches for eight required children in a fixed order: button area,
 * description, its ScrollView container, items container, title, links container, imprint link and
 * privacy policy link. Each search sits inside the previous success branch, so the first absent id
 * stops binding with a NullPointerException naming it. Unlike the layout_consent binding, the root
 * here is a ConstraintLayout, and the description has its own scroll container found by id.
 */
package com.cyvazo.consentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvazo.consentsdk.R;
import com.cyvazo.consentsdk.ui.consent.ConsentFormButtonArea;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutConsentStickyBottomBinding implements ViewBinding {
    public final ConsentFormButtonArea buttonArea;
    public final TextView consentDescription;
    /**
     * A child found by id; the root itself does not scroll here, since it is a ConstraintLayout.
     */
    public final ScrollView consentDescriptionContainer;
    public final LinearLayout consentItemsRoot;
    public final TextView consentTitle;
    public final LinearLayout containerLinks;
    /**
     * The same object as rootView, taken from the cast root rather than from an id lookup.
     */
    public final ConstraintLayout root;
    private final ConstraintLayout rootView;
    public final TextView tvImprintLink;
    public final TextView tvPrivacyPolicyLink;

    public static LayoutConsentStickyBottomBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root element's layout_ attributes are dropped, as there is no
        // container to create layout params from.
        return inflate(inflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return getRootView();
    }

    public static LayoutConsentStickyBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation so that root is the layout's own top view. parent
        // may be null only when attachToParent is false, since addView is called on it.
        View root = inflater.inflate(R.layout.layout_consent_sticky_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static LayoutConsentStickyBottomBinding bind(View rootView) {
        String missingId;
        int id = R.id.button_area;
        ConsentFormButtonArea consentFormButtonArea = (ConsentFormButtonArea) ViewBindings.findChildViewById(rootView, id);
        if (consentFormButtonArea != null) {
            int id2 = R.id.consent_description;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (textView != null) {
                int id3 = R.id.consent_description_container;
                // A view with this id that is not a ScrollView makes the cast throw
                // ClassCastException before the null check can report it.
                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id3);
                if (scrollView != null) {
                    int id4 = R.id.consent_items_root;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id4);
                    if (linearLayout != null) {
                        int id5 = R.id.consent_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (textView2 != null) {
                            int id6 = R.id.containerLinks;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id6);
                            if (linearLayout2 != null) {
                                // The root is cast, not searched for. A root of another class
                                // fails here with ClassCastException once the first six lookups
                                // have succeeded.
                                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                int id7 = R.id.tvImprintLink;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id7);
                                if (textView3 != null) {
                                    int id8 = R.id.tvPrivacyPolicyLink;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id8);
                                    if (textView4 != null) {
                                        return new LayoutConsentStickyBottomBinding((ConstraintLayout) rootView, consentFormButtonArea, textView, scrollView, linearLayout, textView2, linearLayout2, constraintLayout, textView3, textView4);
                                    } else {
                                        missingId = rootView.getResources().getResourceName(id8);
                                    }
                                } else {
                                    missingId = rootView.getResources().getResourceName(id7);
                                }
                            } else {
                                missingId = rootView.getResources().getResourceName(id6);
                            }
                        } else {
                            missingId = rootView.getResources().getResourceName(id5);
                        }
                    } else {
                        missingId = rootView.getResources().getResourceName(id4);
                    }
                } else {
                    missingId = rootView.getResources().getResourceName(id3);
                }
            } else {
                missingId = rootView.getResources().getResourceName(id2);
            }
        } else {
            missingId = rootView.getResources().getResourceName(id);
        }
        // missingId is set on every path that reaches here. For instance, with
        // consent_description_container absent the message names it, and the five later ids are
        // not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Parameters follow the order of the call in bind: the cast root appears as rootView and again
     * as root, and each found view maps to the field of the matching name.
     */
    private LayoutConsentStickyBottomBinding(ConstraintLayout rootView, ConsentFormButtonArea buttonArea, TextView consentDescription, ScrollView consentDescriptionContainer, LinearLayout consentItemsRoot, TextView consentTitle, LinearLayout containerLinks, ConstraintLayout root, TextView tvImprintLink, TextView tvPrivacyPolicyLink) {
        this.rootView = rootView;
        this.buttonArea = buttonArea;
        this.consentDescription = consentDescription;
        this.consentDescriptionContainer = consentDescriptionContainer;
        this.consentItemsRoot = consentItemsRoot;
        this.consentTitle = consentTitle;
        this.containerLinks = containerLinks;
        this.root = root;
        this.tvImprintLink = tvImprintLink;
        this.tvPrivacyPolicyLink = tvPrivacyPolicyLink;
    }
}
