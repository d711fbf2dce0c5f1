/*
 * Reads the coordinates and pointer id of the pointer that an event's action refers to, and tells
 * whether the event lifts a pointer.
 */
package com.cyvazo.sdk.interaction;

import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class MotionEventKt {

    public static final float getActionX(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "<this>");
        // For pointer down and up events the action index names the pointer that changed; for
        // other actions it is 0, the first pointer.
        return motionEvent.getX(motionEvent.getActionIndex());
    }

    public static final float getActionY(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "<this>");
        return motionEvent.getY(motionEvent.getActionIndex());
    }

    public static final int getActionPointerId(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "<this>");
        return motionEvent.getPointerId(motionEvent.getActionIndex());
    }

    public static final boolean isActionPointerUp(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "<this>");
        // 255 is the action mask and 6 is ACTION_POINTER_UP, so a non-last finger lifting counts,
        // whatever its index bits; 1 is ACTION_UP, the last pointer lifting.
        return (motionEvent.getAction() & 255) == 6 || motionEvent.getAction() == 1;
    }
}
