/* Stand-in: MPAndroidChart 3.0.x ChartData, written from the app's calls: the data sets of a chart and their bounds per axis side. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;
    protected float mLeftAxisMax, mLeftAxisMin, mRightAxisMax, mRightAxisMin;
    protected List<T> mDataSets;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    public void notifyDataChanged() {
        calcMinMax();
    }

    protected void calcMinMax() {
        mLeftAxisMax = mRightAxisMax = mXMax = -Float.MAX_VALUE;
        mLeftAxisMin = mRightAxisMin = mXMin = Float.MAX_VALUE;
        boolean left = false, right = false;
        for (T set : getDataSets()) {
            // Unlike MPAndroidChart, whose ChartData reads each set's stored bounds, this stub
            // makes every set recompute its own bounds here, on each addDataSet and
            // notifyDataChanged call.
            set.calcMinMax();
            if (set.getEntryCount() == 0) continue;
            mXMax = Math.max(mXMax, set.getXMax());
            mXMin = Math.min(mXMin, set.getXMin());
            if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                left = true;
                mLeftAxisMax = Math.max(mLeftAxisMax, set.getYMax());
                mLeftAxisMin = Math.min(mLeftAxisMin, set.getYMin());
            } else {
                right = true;
                mRightAxisMax = Math.max(mRightAxisMax, set.getYMax());
                mRightAxisMin = Math.min(mRightAxisMin, set.getYMin());
            }
        }
        // an axis side without data takes the other side's bounds
        if (!left) { mLeftAxisMax = mRightAxisMax; mLeftAxisMin = mRightAxisMin; }
        if (!right) { mRightAxisMax = mLeftAxisMax; mRightAxisMin = mLeftAxisMin; }
    }

    public List<T> getDataSets() { return mDataSets; }

    public void addDataSet(T d) {
        if (d == null) return;
        mDataSets.add(d);
        calcMinMax();
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : getDataSets()) count += set.getEntryCount();
        return count;
    }

    public float getXMin() { return mXMin; }
    public float getXMax() { return mXMax; }
    public float getYMin(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.LEFT ? mLeftAxisMin : mRightAxisMin; }
    public float getYMax(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.LEFT ? mLeftAxisMax : mRightAxisMax; }
}
