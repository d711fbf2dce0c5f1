/* Stand-in: MPAndroidChart 3.0.x BarEntry, written from the app's calls: one bar (x, height). */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
