/*
 * Walks a chain of window callbacks that wrap one another and lists them from the outermost
 * inward. collectCallbacks follows WindowCallbackWrapper links directly and otherwise asks
 * findCallbackField for a field typed Window.Callback, reading it reflectively to reach the next
 * link.
 */
package com.cyvazo.sdk.commmon.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Window;

import com.cyvazo.sdk.common.utils.extensions.AnyExtKt;
import com.cyvazo.sdk.common.utils.extensions.MutableCollectionExtKt;
import com.cyvazo.sdk.common.utils.window.WindowCallbackWrapper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WindowCallbackChainKt {

    public static final Field findCallbackField(Window.Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "<this>");
        Class<?> cls = callback.getClass();
        // Checks the class and then each superclass, stopping before Object; only a field whose
        // declared type is exactly Window.Callback matches, not a subtype, and the first match in
        // getDeclaredFields order wins.
        while (cls != null && !Intrinsics.areEqual(cls, Object.class)) {
            Field[] declaredFields = cls.getDeclaredFields();
            Intrinsics.checkNotNullExpressionValue(declaredFields, "windowCallbackClass.declaredFields");
            for (Field field : declaredFields) {
                if (Intrinsics.areEqual(field.getType(), Window.Callback.class)) {
                    return field;
                }
            }
            cls = cls.getSuperclass();
        }
        // Null means no class in the hierarchy declares such a field.
        return null;
    }

    public static final List<Window.Callback> collectCallbacks(Window.Callback callback, ArrayList<Window.Callback> result) {
        Intrinsics.checkNotNullParameter(callback, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        Window.Callback current = callback;
        while (current != null) {
            MutableCollectionExtKt.plusAssign(result, current);
            // An Activity or AlertDialog ends the chain after being recorded; e.g. wrapper W
            // around object X whose callback field holds Activity A yields [W, X, A].
            if (current instanceof Activity || current instanceof AlertDialog) {
                break;
            }
            if (current instanceof WindowCallbackWrapper) {
                current = ((WindowCallbackWrapper) current).getCallback();
            } else {
                Field field = findCallbackField(current);
                if (field == null) {
                    // A link with no callback field ends the walk here; a field holding null ends
                    // it at the next loop check.
                    break;
                } else {
                    current = (Window.Callback) AnyExtKt.get(current, field);
                }
            }
        }
        return result;
    }
}
