/* Stand-in: MPAndroidChart 3.0.x BarChartRenderer, written from the app's calls: draws one filled bar per entry, coloured per entry. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected BarDataProvider mChart;
    private final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    /**
     * Each bar is one filled rectangle from zero to its y; unlike the library, this stub draws no
     * bar shadows, borders or stacked segments.
     */
    @Override
    public void drawData(Canvas c) {
        if (mChart.getBarData() == null) return;
        float half = mChart.getBarData().getBarWidth() / 2f;
        for (IBarDataSet set : mChart.getBarData().getDataSets()) {
            if (!set.isVisible()) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float top = Math.max(e.getY(), 0f) * mAnimator.getPhaseY();
                float bottom = Math.min(e.getY(), 0f) * mAnimator.getPhaseY();
                mBarRect.set(e.getX() - half, top, e.getX() + half, bottom);
                trans.rectValueToPixel(mBarRect);
                mRenderPaint.setColor(set.getColor(i));
                c.drawRect(mBarRect, mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) return;
        List<IBarDataSet> dataSets = mChart.getBarData().getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            IBarDataSet set = dataSets.get(i);
            if (!shouldDrawValues(set)) continue;
            applyValueTextStyle(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float x = trans.pixelX(e.getX());
                // The text sits a fixed 4 pixels above the point; the library offsets it by 4.5 dp
                // and puts the text of negative values below the bar.
                float y = trans.pixelY(e.getY() * mAnimator.getPhaseY()) - 4f;
                drawValue(c, set.getValueFormatter(), e.getY(), e, i, x, y, set.getValueTextColor(j));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }
}
