/* Stand-in: MPAndroidChart 3.0.x IBarLineScatterCandleBubbleDataSet, written from the renderers' calls. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IBarLineScatterCandleBubbleDataSet<T extends Entry> extends IDataSet<T> {
}
