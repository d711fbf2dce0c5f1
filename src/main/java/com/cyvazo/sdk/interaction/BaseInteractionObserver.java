/*
 * Base for observers that receive activity lifecycle calls, root view attach and detach, key
 * events and touch events, and report what they record to the listener given at construction.
 * Every hook here only checks its arguments for null and does nothing else, so subclasses override
 * just the events they need.
 */
package com.cyvazo.sdk.interaction;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.cyvazo.sdk.interactions.Interactions;
import com.cyvazo.sdk.interactions.OnInteractionListener;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseInteractionObserver {

    /**
     * Shared with subclasses, which report their interactions through it.
     */
    public final OnInteractionListener listener;

    public final OnInteractionListener getListener() {
        return listener;
    }

    public void onActivityCreated(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onRootViewDetached(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
    }

    public void onRootViewAttached(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
    }

    public void onKeyEvent(View rootView, KeyEvent event) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(event, "event");
    }

    public void onTouchEvent(View rootView, MotionEvent event) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(event, "event");
    }

    /**
     * Of the three arguments, targetView alone is not null-checked here.
     */
    public void onTargetTouchEvent(View rootView, View targetView, MotionEvent event) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(event, "event");
    }

    public BaseInteractionObserver(Interactions.InteractionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }
}
