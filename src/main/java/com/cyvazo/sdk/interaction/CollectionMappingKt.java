/*
 * Maps each element of a collection to an int and collects the results into a primitive array.
 */
package com.cyvazo.sdk.interaction;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionMappingKt {

    public static final <T> int[] mapToIntArray(Collection<? extends T> collection, Function1<? super T, Integer> function1) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(function1, "transform");
        int index = 0;
        // The array is sized from size() and filled in iteration order; e.g. ["a", "bb"] with a
        // length transform gives [1, 2], and an empty collection gives an empty array.
        int[] result = new int[collection.size()];
        Iterator<? extends T> it = collection.iterator();
        while (it.hasNext()) {
            int next = index + 1;
            // The transform's Integer result is unboxed through Number.intValue.
            result[index] = ((Number) function1.invoke(it.next())).intValue();
            index = next;
        }
        return result;
    }
}
