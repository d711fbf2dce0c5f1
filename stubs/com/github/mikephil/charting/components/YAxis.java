/* Stand-in: MPAndroidChart 3.0.x YAxis, written from the app's calls: a vertical axis on one side, with its zero line and top/bottom space. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    protected boolean mDrawZeroLine = false;
    protected int mZeroLineColor = Color.GRAY;
    protected float mZeroLineWidth = Utils.convertDpToPixel(1f);
    protected float mSpacePercentTop = 10f;
    protected float mSpacePercentBottom = 10f;
    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() { return mAxisDependency; }

    public boolean isDrawZeroLineEnabled() { return mDrawZeroLine; }
    public void setDrawZeroLine(boolean enabled) { mDrawZeroLine = enabled; }
    public int getZeroLineColor() { return mZeroLineColor; }
    public float getZeroLineWidth() { return mZeroLineWidth; }

    /** Space above the highest value, in percent of the range (used when no custom maximum is set). */
    public void setSpaceTop(float percent) { mSpacePercentTop = percent; }
    public void setSpaceBottom(float percent) { mSpacePercentBottom = percent; }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
            range = 2f;
        }
        mAxisMinimum = mCustomAxisMin ? min : min - range / 100f * mSpacePercentBottom;
        mAxisMaximum = mCustomAxisMax ? max : max + range / 100f * mSpacePercentTop;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }
}
