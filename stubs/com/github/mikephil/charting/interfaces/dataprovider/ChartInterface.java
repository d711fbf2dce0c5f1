/* Stand-in: MPAndroidChart 3.0.x ChartInterface, what the renderers ask of a chart. */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;

public interface ChartInterface {

    ChartData getData();
    int getMaxVisibleCount();
}
