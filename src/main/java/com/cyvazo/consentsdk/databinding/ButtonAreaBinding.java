/*
 * Connects the button_area layout to code. inflate builds the view tree without attaching it, adds
 * the root to the given parent only on request, and then passes it to bind. bind finds two
 * required Buttons by id and stores them with the ConstraintLayout root in final fields. The first
 * id that is not found stops binding with a NullPointerException naming that resource.
 */
package com.cyvazo.consentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvazo.consentsdk.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ButtonAreaBinding implements ViewBinding {
    public final Button consentConfirmButton;
    public final Button consentConfirmSelectionButton;
    private final ConstraintLayout rootView;

    public static ButtonAreaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return getRootView();
    }

    public static ButtonAreaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and calling addView afterwards keeps root as the inflated
        // layout itself, because inflating with attach true returns the parent instead. parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.button_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static ButtonAreaBinding bind(View rootView) {
        String missingId;
        int id = R.id.consent_confirm_button;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            int id2 = R.id.consent_confirm_selection_button;
            Button button2 = (Button) ViewBindings.findChildViewById(rootView, id2);
            if (button2 != null) {
                // The cast requires the bound root to be a ConstraintLayout; any other root throws
                // ClassCastException even after both buttons are found.
                return new ButtonAreaBinding((ConstraintLayout) rootView, button, button2);
            } else {
                missingId = rootView.getResources().getResourceName(id2);
            }
        } else {
            missingId = rootView.getResources().getResourceName(id);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ButtonAreaBinding(ConstraintLayout rootView, Button consentConfirmButton, Button consentConfirmSelectionButton) {
        this.rootView = rootView;
        this.consentConfirmButton = consentConfirmButton;
        this.consentConfirmSelectionButton = consentConfirmSelectionButton;
    }
}
