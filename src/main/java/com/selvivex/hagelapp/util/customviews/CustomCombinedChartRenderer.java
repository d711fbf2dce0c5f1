/*
 * Rebuilds the sub-renderer list from the chart's draw order, creating a standard bar renderer for
 * bar data and a CustomLineChartRenderer for line data; candle, scatter and bubble orders add no
 * renderer.
 */
package com.selvivex.hagelapp.util.customviews;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.animation.ChartAnimator;

/**
 * Combined chart renderer that draws line data with {@link CustomLineChartRenderer}.
 *
 */
public class CustomCombinedChartRenderer extends CombinedChartRenderer {

    public CustomCombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
    @Override
    public void createRenderers() {
        // Cleared first so that repeated calls do not stack duplicate renderers.
        mRenderers.clear();

        CombinedChart chart = (CombinedChart) mChart.get();

        // The chart is held weakly; once it is gone, the list stays empty.
        if (chart == null) {
            return;
        }

        CombinedChart.DrawOrder[] orders = chart.getDrawOrder();

        // Renderers are added in draw-order sequence, and a type is skipped when the chart has no
        // data for it.
        for (CombinedChart.DrawOrder order : orders) {

            switch (order) {
                case BAR:
                    if (chart.getBarData() != null)
                        mRenderers.add(new BarChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;
                case LINE:
                    if (chart.getLineData() != null)
                        mRenderers.add(new CustomLineChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;
                case CANDLE:
                    chart.getCandleData();
                    break;
                case SCATTER:
                    chart.getScatterData();
                    break;
                case BUBBLE:
                    chart.getBubbleData();
                    break;
            }
        }
    }

}
