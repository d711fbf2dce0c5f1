/*
 * Translates the gesture detector's pointer type into the interaction model's pointer type,
 * matching constants by name.
 */
package com.cyvazo.sdk.interaction;

import com.cyvazo.sdk.interactions.gesture.GestureDetector;
import com.cyvazo.sdk.interactions.model.Interaction;

import kotlin.jvm.internal.Intrinsics;

public final class PointerTypeMapperKt {

    public static final Interaction.Touch.Pointer.Type toInteractionPointerType(GestureDetector.Callback.PointerType pointerType) {
        // A null argument throws here rather than mapping to UNKNOWN.
        Intrinsics.checkNotNullParameter(pointerType, "<this>");
        Interaction.Touch.Pointer.Type result;
        // FINGER, STYLUS, MOUSE and ERASER map to the type of the same name; any other constant
        // falls to UNKNOWN, so a value added to the detector's enum needs its own case here to
        // keep its meaning.
        switch (pointerType) {
            case FINGER:
                result = Interaction.Touch.Pointer.Type.FINGER;
                break;
            case STYLUS:
                result = Interaction.Touch.Pointer.Type.STYLUS;
                break;
            case MOUSE:
                result = Interaction.Touch.Pointer.Type.MOUSE;
                break;
            case ERASER:
                result = Interaction.Touch.Pointer.Type.ERASER;
                break;
            default:
                result = Interaction.Touch.Pointer.Type.UNKNOWN;
                break;
        }
        return result;
    }
}
