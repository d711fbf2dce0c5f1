/*
 * Turns focus changes into Focus interactions for the listener. A global focus listener is added
 * to each attached root view and kept in a view tag, so it can be found and removed on detach.
 * Activity resume and root attach report the currently focused view as gaining focus, while pause
 * and detach report it as losing focus. notifyFocusChanged builds each event with a fresh id, the
 * current time, a path for the newly focused view and a target type taken from whichever side is
 * present.
 */
package com.cyvazo.sdk.interaction;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.cyvazo.sdk.common.utils.ViewPath;
import com.cyvazo.sdk.common.utils.extensions.ActivityExtKt;
import com.cyvazo.sdk.common.utils.extensions.ViewExtKt;
import com.cyvazo.sdk.interactions.Interactions;
import com.cyvazo.sdk.interactions.model.Interaction;
import com.cyvazo.sdk.interactions.model.LegacyData;

import kotlin.jvm.internal.Intrinsics;

public final class FocusInteractionObserver extends BaseInteractionObserver {

    public FocusInteractionObserver(Interactions.InteractionListener listener) {
        super(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        View rootView = ActivityExtKt.getRootView(activity);
        // A missing root view or no focused view means there is nothing to report.
        if (rootView == null) {
            return;
        }
        View focusedView = rootView.findFocus();
        if (focusedView == null) {
            return;
        }
        notifyFocusChanged(rootView, null, focusedView);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        View rootView = ActivityExtKt.getRootView(activity);
        if (rootView == null) {
            return;
        }
        View focusedView = rootView.findFocus();
        if (focusedView == null) {
            return;
        }
        // Null as the new focus marks focus lost, so the event has no path but still a target type
        // taken from focusedView.
        notifyFocusChanged(rootView, focusedView, null);
    }

    @Override
    public void onRootViewAttached(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        FocusChangeListener focusChangeListenerToo = new FocusChangeListener(rootView);
        // The listener is stored under this tag so that onRootViewDetached can remove this exact
        // instance.
        rootView.setTag(R.id.sl_tag_focus_listener, focusChangeListenerToo);
        ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListenerToo);
        View focusedView = rootView.findFocus();
        if (focusedView == null) {
            return;
        }
        notifyFocusChanged(rootView, null, focusedView);
    }

    @Override
    public void onRootViewDetached(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        // Without a stored listener the method returns, so a root view that onRootViewAttached
        // never saw reports nothing.
        Object tag = rootView.getTag(R.id.sl_tag_focus_listener);
        FocusChangeListener focusChangeListener = tag instanceof FocusChangeListener ? (FocusChangeListener) tag : null;
        if (focusChangeListener == null) {
            return;
        }
        rootView.getViewTreeObserver().removeOnGlobalFocusChangeListener(focusChangeListener);
        Activity activity = ViewExtKt.getActivity(rootView);
        if (activity != null) {
            // A finishing activity gets no focus-lost event, and a root view with no activity gets
            // none either.
            if (activity.isFinishing()) {
                return;
            }
            View focusedView = rootView.findFocus();
            if (focusedView == null) {
                return;
            }
            notifyFocusChanged(rootView, focusedView, null);
        }
    }

    public final void notifyFocusChanged(View rootView, View oldFocus, View newFocus) {
        // IdGenerator and the clock give each event its own id and timestamp, even when the same
        // focus is reported twice.
        int id = IdGenerator.nextId();
        long timeMillis = System.currentTimeMillis();
        String path = null;
        if (newFocus != null) {
            // Only the newly focused view gets a path, so a focus-lost event carries path null.
            path = ViewPath.INSTANCE.create(newFocus);
        }
        LegacyData legacyData = LegacyData.Factory.create(rootView, newFocus);
        Interaction.Focus.TargetType targetType;
        // The target type comes from newFocus when present, otherwise from oldFocus: EDIT_TEXT for
        // an EditText, OTHER for any other view, and null only when both are null.
        if (newFocus != null) {
            if (newFocus instanceof EditText) {
                targetType = Interaction.Focus.TargetType.EDIT_TEXT;
            } else {
                targetType = Interaction.Focus.TargetType.OTHER;
            }
            if (targetType == null) {
                if (oldFocus != null) {
                    targetType = oldFocus instanceof EditText ? Interaction.Focus.TargetType.EDIT_TEXT : Interaction.Focus.TargetType.OTHER;
                } else {
                    targetType = null;
                }
            }
        } else {
            if (oldFocus != null) {
                targetType = oldFocus instanceof EditText ? Interaction.Focus.TargetType.EDIT_TEXT : Interaction.Focus.TargetType.OTHER;
            } else {
                targetType = null;
            }
        }
        getListener().onInteraction(new Interaction.Focus(id, timeMillis, path, targetType), legacyData);
    }

    /**
     * Inner class bound to this observer; every global focus change under its root view is
     * forwarded unchanged to notifyFocusChanged.
     */
    public final class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {

        public final View rootView;

        public FocusChangeListener(View rootView) {
            Intrinsics.checkNotNullParameter(rootView, "rootView");
            this.rootView = rootView;
        }

        @Override
        public void onGlobalFocusChanged(View oldFocus, View newFocus) {
            FocusInteractionObserver.this.notifyFocusChanged(rootView, oldFocus, newFocus);
        }
    }
}
