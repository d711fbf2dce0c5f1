/*
 * Connects the layout_consent layout to code. inflate builds the tree unattached and optionally
 * adds it to a parent. bind looks up seven required children in a fixed order: button area,
 * description, items container, title, links container, then the imprint and privacy policy text
 * views. Each lookup is nested in the previous one's success branch, so the first missing id ends
 * binding with a NullPointerException carrying its resource name. On success every view lands in a
 * final public field, and the ScrollView root is exposed both through getRoot and through the root
 * field.
 */
package com.cyvazo.consentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyvazo.consentsdk.R;
import com.cyvazo.consentsdk.ui.consent.ConsentFormButtonArea;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutConsentBinding implements ViewBinding {
    public final ConsentFormButtonArea buttonArea;
    public final TextView consentDescription;
    public final LinearLayout consentItemsRoot;
    public final TextView consentTitle;
    public final LinearLayout containerLinks;
    /**
     * Holds the same ScrollView object as rootView; it is set from the cast root rather than from
     * an id lookup.
     */
    public final ScrollView root;
    private final ScrollView rootView;
    public final TextView tvImprintLink;
    public final TextView tvPrivacyPolicyLink;

    public static LayoutConsentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ScrollView getRoot() {
        return getRootView();
    }

    public static LayoutConsentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result of inflate is the layout's own root because attach is false here. addView
        // then attaches it only when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ScrollView getRootView() {
        return this.rootView;
    }

    public static LayoutConsentBinding bind(View rootView) {
        String missingId;
        int id = R.id.button_area;
        // The view under button_area must be a ConsentFormButtonArea; a different view class there
        // fails with ClassCastException rather than the missing-view message.
        ConsentFormButtonArea consentFormButtonArea = (ConsentFormButtonArea) ViewBindings.findChildViewById(rootView, id);
        if (consentFormButtonArea != null) {
            int id2 = R.id.consent_description;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (textView != null) {
                int id3 = R.id.consent_items_root;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id3);
                if (linearLayout != null) {
                    int id4 = R.id.consent_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id4);
                    if (textView2 != null) {
                        int id5 = R.id.containerLinks;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id5);
                        if (linearLayout2 != null) {
                            // No lookup happens for the root: rootView itself is cast, so a root
                            // that is not a ScrollView throws ClassCastException, but only after
                            // the first five lookups succeed.
                            ScrollView scrollView = (ScrollView) rootView;
                            int id6 = R.id.tvImprintLink;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id6);
                            if (textView3 != null) {
                                int id7 = R.id.tvPrivacyPolicyLink;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id7);
                                if (textView4 != null) {
                                    return new LayoutConsentBinding((ScrollView) rootView, consentFormButtonArea, textView, linearLayout, textView2, linearLayout2, scrollView, textView3, textView4);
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
        // Reached only from an else branch, so missingId is always assigned. For example, with
        // tvImprintLink absent the message names that id, and tvPrivacyPolicyLink is never
        // searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Argument order must match the call in bind: the cast root comes twice, first as rootView and
     * again as root, with the found views between and after them.
     */
    private LayoutConsentBinding(ScrollView rootView, ConsentFormButtonArea buttonArea, TextView consentDescription, LinearLayout consentItemsRoot, TextView consentTitle, LinearLayout containerLinks, ScrollView root, TextView tvImprintLink, TextView tvPrivacyPolicyLink) {
        this.rootView = rootView;
        this.buttonArea = buttonArea;
        this.consentDescription = consentDescription;
        this.consentItemsRoot = consentItemsRoot;
        this.consentTitle = consentTitle;
        this.containerLinks = containerLinks;
        this.root = root;
        this.tvImprintLink = tvImprintLink;
        this.tvPrivacyPolicyLink = tvPrivacyPolicyLink;
    }
}
