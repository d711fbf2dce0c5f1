/* Stand-in: MPAndroidChart 3.0.x BarDataProvider, what the bar renderer asks of a chart. */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider extends BarLineScatterCandleBubbleDataProvider {

    BarData getBarData();
}
