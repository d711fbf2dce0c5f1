/* Stand-in: MPAndroidChart 3.0.x CombinedChart, written from the app's calls: bars and lines in one chart, in a set draw order. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;

public class CombinedChart extends BarLineChartBase<CombinedData> implements CombinedDataProvider {

    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    protected DrawOrder[] mDrawOrder;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mDrawOrder = new DrawOrder[]{DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};
        // Unlike MPAndroidChart's CombinedChart, which also installs a CombinedHighlighter in init
        // and again in setData, neither method here sets a highlighter.
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public void setData(CombinedData data) {
        super.setData(data);
        ((CombinedChartRenderer) mRenderer).createRenderers();
        mRenderer.initBuffers();
    }

    @Override
    public LineData getLineData() { return mData == null ? null : mData.getLineData(); }

    @Override
    public BarData getBarData() { return mData == null ? null : mData.getBarData(); }

    /** Candle, scatter and bubble data are not held by this stand-in's combined data. */
    public ChartData<?> getCandleData() { return null; }
    public ChartData<?> getScatterData() { return null; }
    public ChartData<?> getBubbleData() { return null; }

    public DrawOrder[] getDrawOrder() { return mDrawOrder; }

    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) mDrawOrder = order;
    }
}
