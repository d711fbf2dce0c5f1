/*
 * Shades vertical bands between the x-axis limit lines, then draws the combined chart over them.
 * Bands are numbered from the content's left edge: even-numbered bands are always filled, and an
 * odd band is filled only when it is selected and highlighting is on. A selected band uses the
 * selected paint. getSectionIndexFromItemIndex uses the same numbering. initPtsForLimitSpaces must
 * size the point buffer after the limit lines are set, or no bands are drawn.
 */
package com.selvivex.hagelapp.util.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.CombinedChart;

import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.github.mikephil.charting.components.LimitLine;

public final class CustomCombinedChart extends CombinedChart {

    private boolean highlightSelectedSection;
    /**
     * Band number as counted by getSectionIndexFromItemIndex; null means no band is selected.
     */
    private Integer selectedSectionIndex;
    private final Paint paint = new Paint();
    private final Paint selectedItemPaint = new Paint();

    /**
     * One x/y pair per limit line; only the x slots are read after conversion to pixels.
     */
    private float[] linePointsBuffer;

    public CustomCombinedChart(Context context) {
        super(context);
    }

    public CustomCombinedChart(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomCombinedChart(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }


    /**
     * Counts the limit lines whose limit is at or below itemIndex; with limits 3 and 7, index 5
     * gives 1 and index 7 gives 2.
     */
    public final int getSectionIndexFromItemIndex(int itemIndex) {
        int counter = 0;
        if (itemIndex == 0) return 0;

        List arrayList = getXAxis().getLimitLines();
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (itemIndex >= ((LimitLine) next).getLimit()) {
                counter++;
            }
        }
        return counter;
    }

    public final boolean getHighlightSelectedSection() {
        return this.highlightSelectedSection;
    }

    public final Integer getSelectedSectionIndex() {
        return this.selectedSectionIndex;
    }


    public final void initPtsForLimitSpaces() {
        linePointsBuffer = null;
        // Call again when the number of limit lines changes, since onDraw reads one limit line per
        // pair in this buffer.
        linePointsBuffer = new float[getXAxis().getLimitLines().size() * 2]; // x/y pair per limit line
        Arrays.fill(linePointsBuffer, 0.0f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        List list;
        List<LimitLine> limitLines = list = CollectionsKt.toList(getXAxis().getLimitLines());
        if (!list.isEmpty()) {
            float[] linePts = linePointsBuffer;
            if (linePts != null) {

                // Fills the even slot of each pair with that line's limit; the odd slots are never
                // read after conversion.
                for (int i = 0; i < linePts.length; i++) {
                    if (i % 2 == 0) {
                        linePts[i] = limitLines.get(i == 0 ? 0 : i / 2).getLimit();
                    }
                }
                mLeftAxisTransformer.pointValuesToPixel(linePts);
                ArrayList<Float> lines = new ArrayList();
                int index = 0;

                for (float f : linePts) {
                    int i2 = index + 1;
                    if (index % 2 == 0) {
                        lines.add(f);
                    }

                    index = i2;
                }
                int size = lines.size();
                // Runs i from 0 through size inclusive, so there is one band more than there are
                // limit lines, and the last band ends at the right content edge.
                if (size >= 0) {
                    int i = 0;
                    while (true) {
                        Paint paint = (selectedSectionIndex != null && selectedSectionIndex == i && highlightSelectedSection) ? selectedItemPaint : this.paint;
                        float easyWay;
                        ViewPortHandler vPort;

                        if (i == 0) {
                            float left = mViewPortHandler.getContentRect().left;
                            float top = mViewPortHandler.getContentRect().top;
                            // If the first line sits exactly on the left edge, band 0 would have
                            // no width, so it extends to the second line instead.
                            easyWay = (lines.get(0) == mViewPortHandler.getContentRect().left && lines.size() > 1 ? lines.get(1) : lines.get(0));
                            vPort = mViewPortHandler;
                            canvas.drawRect(left, top, easyWay, vPort.getContentRect().bottom, paint);
                        } else if ((selectedSectionIndex != null && selectedSectionIndex == i && highlightSelectedSection) || i % 2 == 0) {
                            float left = lines.get(i - 1);
                            float top = mViewPortHandler.getContentRect().top;
                            float right;
                            if (i == lines.size())
                                right = mViewPortHandler.getContentRect().right;
                            else
                                right = lines.get(i);

                            vPort = mViewPortHandler;
                            canvas.drawRect(left, top, right, vPort.getContentRect().bottom, paint);
                        }
                        if (i == size) {
                            break;
                        } else i++;
                    }
                }
            }

        }

        // The bands are painted first, so the chart data and axes appear on top of them.
        super.onDraw(canvas);
    }

    public final void setHighlightSelectedSection(boolean highlightSelectedSection) {
        this.highlightSelectedSection = highlightSelectedSection;
    }

    public final void setRectangleColor(int color) {
        this.paint.setColor(color);
    }

    public final void setSelectedItemColor(int color) {
        this.selectedItemPaint.setColor(color);
    }

    public final void setSelectedSectionIndex(Integer selectedSectionIndex) {
        this.selectedSectionIndex = selectedSectionIndex;
    }
}
