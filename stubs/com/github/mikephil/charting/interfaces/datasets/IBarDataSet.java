/* Stand-in: MPAndroidChart 3.0.x IBarDataSet, written from the renderers' calls. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IBarLineScatterCandleBubbleDataSet<BarEntry> {
}
