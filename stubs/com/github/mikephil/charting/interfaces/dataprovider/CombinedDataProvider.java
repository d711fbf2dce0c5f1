/* Stand-in: MPAndroidChart 3.0.x CombinedDataProvider, a chart that feeds both line and bar renderers. */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.CombinedData;

public interface CombinedDataProvider extends LineDataProvider, BarDataProvider {

    CombinedData getCombinedData();
}
