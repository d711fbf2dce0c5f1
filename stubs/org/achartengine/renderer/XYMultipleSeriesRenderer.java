/*
 * Stand-in: achartengine's XYMultipleSeriesRenderer (not served): of the chart settings the callers
 * set, those GraphicalView's drawing and touch handling read are kept. Unset axis limits (NaN) are taken from the data.
 */
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Unlike achartengine, most zoom, legend, title, click and scroll setters here only return without
 * storing anything. Calls that take a y-axis scale ignore it.
 */
public class XYMultipleSeriesRenderer implements Serializable {
  public boolean applyBackgroundColor;
  public int backgroundColor = Color.BLACK;
  public int marginsColor = Color.TRANSPARENT;
  public int gridColor = Color.DKGRAY;
  public boolean showGrid;
  public int labelsColor = Color.LTGRAY;
  public int xLabelsColor = Color.LTGRAY;
  public int yLabelsColor = Color.LTGRAY;
  public float labelsTextSize = 10;
  public double xMin = Double.NaN, xMax = Double.NaN, yMin = Double.NaN, yMax = Double.NaN;
  public boolean panX;
  public int selectableBuffer = 15;
  public int[] margins = {20, 30, 10, 20};
  public int xLabels = 5, yLabels = 5;
  public final TreeMap<Double, String> xTextLabels = new TreeMap<>();
  private final Map<Double, String> yTextLabels = new TreeMap<>();
  public final List<XYSeriesRenderer> seriesRenderers = new ArrayList<>();

  public void setApplyBackgroundColor(boolean apply) { applyBackgroundColor = apply; }
  public void setBackgroundColor(int color) { backgroundColor = color; }
  public void setMarginsColor(int color) { marginsColor = color; }
  public void setGridColor(int color) { gridColor = color; }
  public void setShowGrid(boolean show) { showGrid = show; }
  public void setShowCustomTextGrid(boolean show) { }
  public void setAxisTitleTextSize(float size) { }
  public void setChartTitleTextSize(float size) { }
  public void setLabelsTextSize(float size) { labelsTextSize = size; }
  public void setLegendTextSize(float size) { }
  public void setLabelsColor(int color) { labelsColor = color; }
  public void setXLabelsColor(int color) { xLabelsColor = color; }
  public void setYLabelsColor(int scale, int color) { yLabelsColor = color; }
  public void setYLabelsAlign(Paint.Align align) { }
  public void setYLabelsAlign(Paint.Align align, int scale) { }
  public void setXAxisMin(double min) { xMin = min; }
  public void setXAxisMax(double max) { xMax = max; }
  public void setYAxisMin(double min) { yMin = min; }
  public void setYAxisMax(double max) { yMax = max; }
  public double getXAxisMin() { return xMin; }
  public double getXAxisMax() { return xMax; }
  public double getYAxisMin() { return yMin; }
  public double getYAxisMax() { return yMax; }
  public void setPanEnabled(boolean x, boolean y) { panX = x; }
  /**
   * Zoom settings are dropped because this view never zooms.
   */
  public void setZoomEnabled(boolean x, boolean y) { }
  public void setZoomEnabled(boolean enabled) { setZoomEnabled(enabled, enabled); }
  public void setZoomButtonsVisible(boolean visible) { }
  public void setInScroll(boolean inScroll) { }
  public void setClickEnabled(boolean enabled) { }
  public void setSelectableBuffer(int buffer) { selectableBuffer = buffer; }
  public void setMargins(int[] margins) { this.margins = margins; }
  public void setShowLegend(boolean show) { }
  public void setLegendHeight(int height) { }
  public void setXLabels(int count) { xLabels = count; }
  public void setYLabels(int count) { yLabels = count; }
  public int getYLabels() { return yLabels; }
  public synchronized void addXTextLabel(double x, String text) { xTextLabels.put(x, text); }
  public synchronized void clearXTextLabels() { xTextLabels.clear(); }
  /**
   * This always gives null here, since nothing can add to yTextLabels, unlike achartengine, where
   * Y text labels can be added.
   */
  public String getYTextLabel(Double y) { return yTextLabels.get(y); }
  public synchronized void addSeriesRenderer(XYSeriesRenderer renderer) { seriesRenderers.add(renderer); }
  /**
   * This is fixed at 1 here.
   */
  public float getScale() { return 1; }
}
