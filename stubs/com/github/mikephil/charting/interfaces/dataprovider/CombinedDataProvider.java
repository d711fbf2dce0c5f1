/* Stand-in: MPAndroidChart 3.0.x CombinedDataProvider, a chart that feeds both line and bar renderers. */
package com.github.mikephil.charting.interfaces.dataprovider;

public interface CombinedDataProvider extends LineDataProvider, BarDataProvider {
}
