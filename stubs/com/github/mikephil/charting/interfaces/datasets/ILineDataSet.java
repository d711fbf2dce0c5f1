/* Stand-in: MPAndroidChart 3.0.x ILineDataSet, written from the app's and renderers' calls. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IBarLineScatterCandleBubbleDataSet<Entry> {

    float getLineWidth();
    float getCircleRadius();
    int getCircleColor(int index);
    boolean isDrawCirclesEnabled();
    boolean isDrawCircleHoleEnabled();
}
