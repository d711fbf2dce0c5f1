/* Stand-in: MPAndroidChart 3.0.x BarLineChartBase, written from the app's calls: two y axes and an x axis, their grid, limit lines and labels, and the data in between. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>
        extends Chart<T> implements BarLineScatterCandleBubbleDataProvider {

    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected float mMinOffset = 15.f;
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(AxisDependency.LEFT);
        mAxisRight = new YAxis(AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }

    @Override
    public Transformer getTransformer(AxisDependency which) {
        return which == AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        if (mRenderer != null) mRenderer.initBuffers();
        mData.notifyDataChanged();
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(AxisDependency.LEFT), mData.getYMax(AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(AxisDependency.RIGHT), mData.getYMax(AxisDependency.RIGHT));
        mXAxis.computeEntries();
        mAxisLeft.computeEntries();
        mAxisRight.computeEntries();
        calculateOffsets();
    }

    /** Leaves room at the sides for the labels drawn there, at least mMinOffset dp; then maps values to the content area. */
    @Override
    protected void calculateOffsets() {
        // Only the axis labels are given room here; the library's offsets also leave room for the
        // legend when it sits outside the chart.
        float left = 0f, right = 0f, top = 0f, bottom = 0f;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) left = maxLabelWidth(mAxisLeft) + mAxisLeft.getXOffset() * 2f;
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) right = maxLabelWidth(mAxisRight) + mAxisRight.getXOffset() * 2f;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float h = mXAxis.getTextSize() + mXAxis.getYOffset() * 2f;
            // Any x position but BOTTOM takes its room at the top; in the library BOTH_SIDED takes
            // room at both edges, and the inside positions take none because their labels sit
            // within the content area.
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom = h;
            else top = h;
        }
        float minOffset = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(Math.max(minOffset, left), Math.max(minOffset, top),
                Math.max(minOffset, right), Math.max(minOffset, bottom));
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
    }

    private float maxLabelWidth(AxisBase axis) {
        mAxisPaint.setTextSize(axis.getTextSize());
        float max = 0f;
        for (float v : axis.mEntries) max = Math.max(max, mAxisPaint.measureText(axis.getValueFormatter().getFormattedValue(v, axis)));
        return max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        calculateOffsets();
        drawGridLines(canvas);
        if (mXAxis.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas, mXAxis, mLeftAxisTransformer, true);
        if (mAxisLeft.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas, mAxisLeft, mLeftAxisTransformer, false);
        if (mAxisRight.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas, mAxisRight, mRightAxisTransformer, false);
        // The data is drawn without clipping, so it can spill into the offsets; the library clips
        // the data to the content rectangle before drawing it.
        if (mRenderer != null) mRenderer.drawData(canvas);
        if (!mXAxis.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas, mXAxis, mLeftAxisTransformer, true);
        if (!mAxisLeft.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas, mAxisLeft, mLeftAxisTransformer, false);
        if (!mAxisRight.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas, mAxisRight, mRightAxisTransformer, false);
        drawAxisLines(canvas);
        drawLabels(canvas);
        if (mRenderer != null) {
            mRenderer.drawExtras(canvas);
            mRenderer.drawValues(canvas);
        }
    }

    private void drawGridLines(Canvas c) {
        float l = mViewPortHandler.contentLeft(), r = mViewPortHandler.contentRight();
        float t = mViewPortHandler.contentTop(), b = mViewPortHandler.contentBottom();
        mAxisPaint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            setLine(mXAxis.getGridColor(), mXAxis.getGridLineWidth());
            for (float v : mXAxis.mEntries) c.drawLine(mLeftAxisTransformer.pixelX(v), t, mLeftAxisTransformer.pixelX(v), b, mAxisPaint);
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            Transformer trans = getTransformer(axis.getAxisDependency());
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
                setLine(axis.getGridColor(), axis.getGridLineWidth());
                for (float v : axis.mEntries) c.drawLine(l, trans.pixelY(v), r, trans.pixelY(v), mAxisPaint);
            }
            if (axis.isEnabled() && axis.isDrawZeroLineEnabled()) {
                setLine(axis.getZeroLineColor(), axis.getZeroLineWidth());
                c.drawLine(l, trans.pixelY(0f), r, trans.pixelY(0f), mAxisPaint);
            }
        }
    }

    private void drawLimitLines(Canvas c, AxisBase axis, Transformer trans, boolean vertical) {
        if (!axis.isEnabled()) return;
        mAxisPaint.setStyle(Paint.Style.STROKE);
        // Only the line itself is drawn; the library also draws a limit line's label text and its
        // dash effect.
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            setLine(line.getLineColor(), line.getLineWidth());
            if (vertical) {
                float x = trans.pixelX(line.getLimit());
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisPaint);
            } else {
                float y = trans.pixelY(line.getLimit());
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisPaint);
            }
        }
    }

    private void drawAxisLines(Canvas c) {
        float l = mViewPortHandler.contentLeft(), r = mViewPortHandler.contentRight();
        float t = mViewPortHandler.contentTop(), b = mViewPortHandler.contentBottom();
        mAxisPaint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            setLine(mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth());
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? b : t;
            c.drawLine(l, y, r, y, mAxisPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            setLine(mAxisLeft.getAxisLineColor(), mAxisLeft.getAxisLineWidth());
            c.drawLine(l, t, l, b, mAxisPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            setLine(mAxisRight.getAxisLineColor(), mAxisRight.getAxisLineWidth());
            c.drawLine(r, t, r, b, mAxisPaint);
        }
    }

    private void drawLabels(Canvas c) {
        mAxisPaint.setStyle(Paint.Style.FILL);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mAxisPaint.setTextAlign(Paint.Align.CENTER);
            mAxisPaint.setTextSize(mXAxis.getTextSize());
            mAxisPaint.setColor(mXAxis.getTextColor());
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? mViewPortHandler.contentBottom() + mXAxis.getYOffset() + mXAxis.getTextSize()
                    : mViewPortHandler.contentTop() - mXAxis.getYOffset();
            for (float v : mXAxis.mEntries) c.drawText(mXAxis.getValueFormatter().getFormattedValue(v, mXAxis), mLeftAxisTransformer.pixelX(v), y, mAxisPaint);
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) continue;
            boolean left = axis.getAxisDependency() == AxisDependency.LEFT;
            mAxisPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            mAxisPaint.setTextSize(axis.getTextSize());
            mAxisPaint.setColor(axis.getTextColor());
            float x = left ? mViewPortHandler.contentLeft() - axis.getXOffset() : mViewPortHandler.contentRight() + axis.getXOffset();
            Transformer trans = getTransformer(axis.getAxisDependency());
            for (float v : axis.mEntries) c.drawText(axis.getValueFormatter().getFormattedValue(v, axis), x, trans.pixelY(v) + axis.getTextSize() / 3f, mAxisPaint);
        }
    }

    private void setLine(int color, float width) {
        mAxisPaint.setColor(color);
        mAxisPaint.setStrokeWidth(width);
    }
}
