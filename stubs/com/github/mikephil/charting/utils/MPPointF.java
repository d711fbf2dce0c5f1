/* Stand-in: MPAndroidChart 3.0.x MPPointF, written from the app's calls (a point with a get/recycle pair). */
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance() {
        return new MPPointF(0f, 0f);
    }

    /** Points are not pooled here, so there is nothing to give back. */
    public static void recycleInstance(MPPointF instance) {
    }
}
