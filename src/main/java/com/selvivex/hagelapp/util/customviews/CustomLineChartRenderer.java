package com.selvivex.hagelapp.util.customviews;

import com.github.mikephil.charting.formatter.IValueFormatter;

import android.graphics.Canvas;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.renderer.LineChartRenderer;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

import com.github.mikephil.charting.animation.ChartAnimator;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Line chart renderer that draws the lowest value below its point and moves the values
 * at the first and last position inward.
 */
public class CustomLineChartRenderer extends LineChartRenderer {

    /**
     * Pixel nudges: the lowest value moves 5 down from its point, and values at the first and last
     * position move 20 inward.
     */
    private final static int MIN_OFFSET_Y = 5;
    private final static int MIN_OFFSET_X = 20;

    public CustomLineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawValues(Canvas canvas) {
        // if values are drawn
        if (isDrawingValuesAllowed(mChart)) {

            List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();


            for (int i = 0; i < dataSets.size(); i++) {

                ILineDataSet dataSet = dataSets.get(i);

                List values = ((DataSet) dataSet).getValues();

                // Scans every entry, not only the visible ones, and on ties keeps the first. An
                // empty set leaves lowestIndex at Integer.MAX_VALUE, so no entry matches it.
                float lowest = Float.MAX_VALUE;
                int lowestIndex = Integer.MAX_VALUE;
                for (int m = 0; m < values.size(); m++) {
                    Entry v = (Entry) values.get(m);

                    if (v.getY() < lowest) {
                        lowest = v.getY();
                        lowestIndex = m;
                    }
                }

                if (shouldDrawValues(dataSet)) {

                    // apply the text-styling defined by the DataSet
                    applyValueTextStyle(dataSet);

                    Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

                    LineDataSet lineDataSet = (LineDataSet) dataSet;
                    // valOffset is 1.75 times the circle radius, halved when circles are not drawn.
                    // For example, a radius of 4 gives 7, or 3 after integer halving.
                    int valOffset = (int) (lineDataSet.getCircleRadius() * 1.75f);

                    if (!lineDataSet.isDrawCirclesEnabled()) valOffset = valOffset / 2;

                    mXBounds.set(mChart, dataSet);


                    float[] positions = trans.generateTransformedValuesLine(dataSet, mAnimator.getPhaseX(), mAnimator.getPhaseY(), mXBounds.min, mXBounds.max);


                    DataSet dataSet2 = (DataSet) dataSet;

                    com.github.mikephil.charting.utils.MPPointF offset = dataSet2.getIconsOffset();
                    com.github.mikephil.charting.utils.MPPointF next = com.github.mikephil.charting.utils.MPPointF.getInstance();

                    next.x = offset.x;
                    next.y = offset.y;


                    next.x = Utils.convertDpToPixel(next.x);
                    next.y = Utils.convertDpToPixel(next.y);

                    // positions holds x/y pairs. The first point failing isInBoundsRight ends the
                    // loop for the whole set, while failing isInBoundsLeft or isInBoundsY skips only
                    // that point.
                    for (int j = 0; j < positions.length; j = j + 2) {
                        float x = positions[j];
                        float y = positions[j + 1];

                        if (!mViewPortHandler.isInBoundsRight(x)) {
                            break;
                        }

                        if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) {
                            continue;
                        }

                        // positions starts at entry mXBounds.min, so pair j/2 maps to entry j/2 +
                        // mXBounds.min.
                        int index = j / 2 + mXBounds.min;
                        Entry v = dataSet2.getEntryForIndex(index);

                        if (dataSet2.isDrawValuesEnabled()) {

                            DataSet set2 = dataSet2;
                            IValueFormatter f = set2.getValueFormatter();
                            Entry entry = v;

                            // Only the set's very first entry is shifted right, not the first
                            // visible one.
                            int boundary = 0;

                            // The lowest entry is drawn below its point, at y + MIN_OFFSET_Y plus the
                            // value text size. Every other entry is drawn above, at y - valOffset.
                            if (index == lowestIndex) {
                                float y_offset = set2.getValueTextSize();

                                if (index == boundary)
                                    drawValue(canvas, f, entry.getY(), entry, i, x + MIN_OFFSET_X, y + MIN_OFFSET_Y + y_offset, set2.getValueTextColor(j / 2));
                                else if ((index - mXBounds.min) * 2 == positions.length - 2)
                                    drawValue(canvas, f, entry.getY(), entry, i, x - MIN_OFFSET_X, y + MIN_OFFSET_Y + y_offset, set2.getValueTextColor(j / 2));
                                else
                                    drawValue(canvas, f, entry.getY(), entry, i, x, y + MIN_OFFSET_Y + y_offset, set2.getValueTextColor(j / 2));
                            } else {
                                // With mXBounds.min = 0 and 5 points (positions length 10), index 4
                                // counts as last and shifts left.
                                if (index == boundary)
                                    drawValue(canvas, f, entry.getY(), entry, i, x + MIN_OFFSET_X, y - valOffset, set2.getValueTextColor(j / 2));
                                else if ((index - mXBounds.min) * 2 == positions.length - 2)
                                    drawValue(canvas, f, entry.getY(), entry, i, x - MIN_OFFSET_X, y - valOffset, set2.getValueTextColor(j / 2));
                                else
                                    drawValue(canvas, f, entry.getY(), entry, i, x, y - valOffset, set2.getValueTextColor(j / 2));
                            }
                        }
                    }
                    com.github.mikephil.charting.utils.MPPointF.recycleInstance(next);
                }
            }
        }
    }
}
