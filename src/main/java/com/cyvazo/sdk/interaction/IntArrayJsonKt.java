/*
 * Copies an int array into a new JSONArray in the same order; an empty array gives an empty
 * JSONArray.
 */
package com.cyvazo.sdk.interaction;

import org.json.JSONArray;

import kotlin.jvm.internal.Intrinsics;

public final class IntArrayJsonKt {

    public static final JSONArray toJsonArray(int[] ints) {
        Intrinsics.checkNotNullParameter(ints, "<this>");
        JSONArray array = new JSONArray();
        int length = ints.length;
        int i = 0;
        while (i < length) {
            int value = ints[i];
            i++;
            // Each value is added as a plain number.
            array.put(value);
        }
        return array;
    }
}
