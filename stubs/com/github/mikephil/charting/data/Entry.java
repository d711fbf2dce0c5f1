/* Stand-in: MPAndroidChart 3.0.x Entry, written from the app's calls: one x/y point of a data set. */
package com.github.mikephil.charting.data;

public class Entry {

    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }
    public float getY() { return y; }
}
