/* Stand-in: MPAndroidChart 3.0.x LineDataSet, written from the app's calls: a line with optional circles at its points. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    /**
     * Only the straight-line mode exists in this stub; the library also offers stepped and curved
     * modes.
     */
    public enum Mode { LINEAR }

    private List<Integer> mCircleColors = new ArrayList<>();
    private float mCircleRadius = Utils.convertDpToPixel(8f);
    private float mLineWidth = Utils.convertDpToPixel(2.5f);
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    /**
     * The mode is ignored here, and lines are always straight; the library stores it and draws the
     * chosen shape.
     */
    public void setMode(Mode mode) { }

    /** Width in dp, kept between 0.2 and 10. */
    public void setLineWidth(float width) {
        mLineWidth = Utils.convertDpToPixel(Math.max(0.2f, Math.min(10f, width)));
    }
    @Override public float getLineWidth() { return mLineWidth; }

    /** Radius in dp; below 1 it is ignored. */
    public void setCircleRadius(float radius) {
        if (radius >= 1f) mCircleRadius = Utils.convertDpToPixel(radius);
    }
    @Override public float getCircleRadius() { return mCircleRadius; }

    public void setCircleColor(int color) {
        mCircleColors = new ArrayList<>();
        mCircleColors.add(color);
    }
    @Override public int getCircleColor(int index) { return mCircleColors.get(index % mCircleColors.size()); }

    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    @Override public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
    @Override public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }
}
