/* Stand-in: MPAndroidChart 3.0.x BarLineScatterCandleBubbleDataProvider, what the renderers ask of a bar/line chart. */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;

public interface BarLineScatterCandleBubbleDataProvider extends ChartInterface {

    Transformer getTransformer(YAxis.AxisDependency axis);
}
