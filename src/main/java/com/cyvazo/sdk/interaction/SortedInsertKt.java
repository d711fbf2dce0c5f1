/*
 * Inserts an element into a list already ordered by the given comparator, so that the list stays
 * ordered.
 */
package com.cyvazo.sdk.interaction;

import java.util.ArrayList;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class SortedInsertKt {

    public static final void insertSorted(ArrayList arrayList, Object obj, Comparator comparator) {
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        if (!arrayList.isEmpty()) {
            // indices walked from the last one down to the first
            IntProgression indices = RangesKt.reversed(new IntRange(0, arrayList.size() - 1));
            int index = indices.getFirst();
            int last = indices.getLast();
            int step = indices.getStep();
            if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
                // Scans down from the end while the element there sorts after obj; e.g. inserting
                // 4 into [1, 3, 5] stops at 3 and adds at index 2, giving [1, 3, 4, 5].
                for (; comparator.compare(arrayList.get(index), obj) > 0; index += step) {
                    if (index == last) {
                        // Every element sorts after obj, e.g. 0 into [1, 3, 5], so obj goes first.
                        arrayList.add(0, obj);
                        return;
                    }
                }
                // Inserting after the first element not greater than obj places it behind any
                // equal elements, so equal elements keep the order they arrived in.
                arrayList.add(index + 1, obj);
                return;
            }
            return;
        }
        // An empty list just takes obj as its only element.
        arrayList.add(obj);
    }
}
