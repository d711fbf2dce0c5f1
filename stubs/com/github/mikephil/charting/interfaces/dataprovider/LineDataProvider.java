/* Stand-in: MPAndroidChart 3.0.x LineDataProvider, what the line renderer asks of a chart. */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider extends BarLineScatterCandleBubbleDataProvider {

    LineData getLineData();
}
