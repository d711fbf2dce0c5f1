/* Stand-in: MPAndroidChart 3.0.x IDataSet, written from the app's and renderers' calls. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * This stub declares only the calls the app and renderers make, while MPAndroidChart's IDataSet
 * has many more.
 */
public interface IDataSet<T extends Entry> {

    int getEntryCount();
    T getEntryForIndex(int index);
    float getYMin();
    float getYMax();
    float getXMin();
    float getXMax();
    void calcMinMax();
    YAxis.AxisDependency getAxisDependency();
    int getColor();
    int getColor(int index);
    boolean isVisible();
    boolean isDrawValuesEnabled();
    IValueFormatter getValueFormatter();
    void setValueFormatter(IValueFormatter f);
    boolean needsFormatter();
    float getValueTextSize();
    int getValueTextColor(int index);
    MPPointF getIconsOffset();
}
