/* Stand-in: MPAndroidChart 3.0.x BarDataSet, written from the app's calls: bars, one colour per bar. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setBarBorderWidth(float width) { }
}
