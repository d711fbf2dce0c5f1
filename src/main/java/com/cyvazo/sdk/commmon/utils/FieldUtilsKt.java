/*
 * Reflection helpers that make a field accessible and, on API level 23 and up, strip its final
 * modifier by rewriting the runtime's internal access flags of the Field object.
 */
package com.cyvazo.sdk.commmon.utils;

import android.os.Build;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

public final class FieldUtilsKt {

    public static final void makeAccessible(Field field) {
        Intrinsics.checkNotNullParameter(field, "<this>");
        field.setAccessible(true);
    }

    public static final void removeFinalModifier(Field field) throws IllegalAccessException, NoSuchFieldException {
        Intrinsics.checkNotNullParameter(field, "<this>");
        field.setAccessible(true);
        // Below API level 23 only accessibility changes and the field stays final; from 23 on, a
        // runtime whose Field has no accessFlags member makes getDeclaredField throw
        // NoSuchFieldException.
        if (Build.VERSION.SDK_INT >= 23) {
            // clears the FINAL bit (0x10) in the runtime's access flags of the field
            Field accessFlags = Field.class.getDeclaredField("accessFlags");
            accessFlags.setAccessible(true);
            accessFlags.setInt(field, field.getModifiers() & -17);
        }
    }
}
