/* Stand-in: MPAndroidChart 3.0.x LineChartRenderer, written from the calls of the app's subclass: draws straight lines, circles and values. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    /**
     * Each set is stroked as straight segments directly onto the canvas, with no fill.
     * MPAndroidChart follows the set's mode (stepped, cubic or horizontal bezier) and fill, and
     * draws into a cached bitmap.
     */
    @Override
    public void drawData(Canvas c) {
        if (mChart.getLineData() == null) return;
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() < 1) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mXBounds.set(mChart, set);
            float[] pts = trans.generateTransformedValuesLine(set, mAnimator.getPhaseX(), mAnimator.getPhaseY(),
                    mXBounds.min, mXBounds.max);
            Path path = new Path();
            for (int j = 0; j + 1 < pts.length; j += 2) {
                if (j == 0) path.moveTo(pts[0], pts[1]);
                else path.lineTo(pts[j], pts[j + 1]);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            c.drawPath(path, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
            if (!set.isDrawCirclesEnabled()) continue;
            for (int j = 0; j + 1 < pts.length; j += 2) {
                mRenderPaint.setColor(set.getCircleColor(j / 2));
                c.drawCircle(pts[j], pts[j + 1], set.getCircleRadius(), mRenderPaint);
                // The hole is always white at half the radius, while MPAndroidChart uses the set's
                // hole color and hole radius.
                if (set.isDrawCircleHoleEnabled()) {
                    mRenderPaint.setColor(Color.WHITE);
                    c.drawCircle(pts[j], pts[j + 1], set.getCircleRadius() / 2f, mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) return;
        List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            ILineDataSet set = dataSets.get(i);
            if (!shouldDrawValues(set) || set.getEntryCount() < 1) continue;
            applyValueTextStyle(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            int valOffset = (int) (set.getCircleRadius() * 1.75f);
            if (!set.isDrawCirclesEnabled()) valOffset = valOffset / 2;
            mXBounds.set(mChart, set);
            float[] pts = trans.generateTransformedValuesLine(set, mAnimator.getPhaseX(), mAnimator.getPhaseY(),
                    mXBounds.min, mXBounds.max);
            for (int j = 0; j + 1 < pts.length; j += 2) {
                float x = pts[j], y = pts[j + 1];
                if (!mViewPortHandler.isInBoundsRight(x)) break;
                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) continue;
                Entry e = set.getEntryForIndex(j / 2 + mXBounds.min);
                drawValue(c, set.getValueFormatter(), e.getY(), e, i, x, y - valOffset, set.getValueTextColor(j / 2));
            }
        }
    }

    /**
     * Left empty because circles are drawn in drawData, whereas MPAndroidChart draws them here.
     */
    @Override
    public void drawExtras(Canvas c) {
    }
}
