package com.cyvazo.sdk.interaction;

import java.util.ArrayList;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class SortedInsertKt {

    public static final void insertSorted(ArrayList arrayList, Object obj, Comparator comparator) {
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        // An empty list simply takes the element.
        if (!arrayList.isEmpty()) {
            // indices walked from the last one down to the first
            p8.a_2 indices = j.f_2.y(new p8.c_2(0, arrayList.size() - 1, 1));
            int index = indices.a;
            int last = indices.b;
            int step = indices.c;
            if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
                for (; comparator.compare(arrayList.get(index), obj) > 0; index += step) {
                    if (index == last) {
                        return;
                    }
                }
                // Here index is the last position whose element is not greater than obj. Inserting
                // after it keeps ascending order and places obj after equal elements.
                arrayList.add(index + 1, obj);
                return;
            }
            return;
        }
        arrayList.add(obj);
    }
}
