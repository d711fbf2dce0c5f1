/*
 * Small int helpers: wrapping an array as a List, checked and saturating casts from long,
 * clamping, folding a long into an int, and copying a collection back into an int array.
 */
package com.google.common.primitives;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class a_2 {
    public static List a(int... values) {
        if (values.length == 0) {
            return Collections.emptyList();
        }
        return new Ints$IntArrayAsList(0, values.length, values);
    }

    public static int b(long value) {
        int result = (int) value;
        // The comparison holds only when the long fits in an int; 3000000000L casts to
        // -1294967296, so the check gets false.
        com.google.common.base.a_2.c(value, result == value, "Out of range: %s");
        return result;
    }

    // Clamps value into the range [min, 1073741823].
    public static int c(int value, int min) {
        if (min <= 1073741823) {
            // For example, value 5 with min 10 gives 10, and value Integer.MAX_VALUE gives
            // 1073741823 (2^30 − 1).
            return Math.min(Math.max(value, min), 1073741823);
        }
        throw new IllegalArgumentException(com.google.common.base.a_2.i("min (%s) must be less than or equal to max (%s)", Integer.valueOf(min), 1073741823));
    }

    public static int d(long value) {
        // The unsigned shift brings the high 32 bits down without sign fill. For -1L the XOR gives
        // 0xFFFFFFFF00000000 before the cast, so the result is 0.
        return (int) (value ^ (value >>> 32));
    }

    public static int e(long value) {
        // Saturates instead of wrapping: 5000000000L yields Integer.MAX_VALUE.
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    public static int[] f(AbstractCollection collection) {
        int intValue;
        if (collection instanceof Ints$IntArrayAsList) {
            Ints$IntArrayAsList list = (Ints$IntArrayAsList) collection;
            // Copies just the window from start to end of the backing array.
            return Arrays.copyOfRange(list.array, list.start, list.end);
        }
        Object[] array = collection.toArray();
        int length = array.length;
        int[] result = new int[length];
        for (int i = 0; i < length; i++) {
            Object element = array[i];
            // A null element throws NullPointerException, and other Numbers are narrowed by
            // intValue, so a Long of 4294967297 becomes 1.
            Objects.requireNonNull(element);
            intValue = ((Number) element).intValue();
            result[i] = intValue;
        }
        return result;
    }
}
