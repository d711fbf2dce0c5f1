/*
 * Stand-in: achartengine's GraphicalView (not served). A plain View that draws the dataset it is
 * given on its Canvas: grid, axis labels, and each series as a line (with dots) or as bars, in
 * its renderer's colour. A tap selects the nearest point; a horizontal drag pans when enabled.
 */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.SeriesSelection;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.achartengine.tools.PanListener;
import org.achartengine.tools.ZoomListener;

/**
 * Unlike achartengine's GraphicalView, this view draws no chart title, axis titles or legend, and
 * it never zooms. A drag pans only along x, and only when the renderer's panX is set.
 */
public class GraphicalView extends View {
  private final XYMultipleSeriesDataset dataset;
  private final XYMultipleSeriesRenderer renderer;
  private final boolean bars;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final List<PanListener> panListeners = new ArrayList<>();
  private final List<ZoomListener> zoomListeners = new ArrayList<>();
  private final RectF area = new RectF();
  private double[] range = new double[4];
  private float touchX = Float.NaN, touchY = Float.NaN;

  GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, boolean bars) {
    super(context);
    this.dataset = dataset;
    this.renderer = renderer;
    this.bars = bars;
  }

  public void repaint() { postInvalidate(); }

  /**
   * Both flags are ignored. No listener added here is ever called, because this view has no zoom
   * buttons or pinch zoom. achartengine's view calls its zoom listeners when a zoom is applied.
   */
  public void addZoomListener(ZoomListener listener, boolean onButtons, boolean onPinch) { zoomListeners.add(listener); }

  public void addPanListener(PanListener listener) { panListeners.add(listener); }

  /** The point nearest the last touch, within the renderer's selectable buffer; or null. */
  public SeriesSelection getCurrentSeriesAndPoint() {
    SeriesSelection best = null;
    double bestDist = renderer.selectableBuffer;
    for (int s = 0; s < dataset.getSeriesCount() && !Float.isNaN(touchX); s++) {
      XYSeries series = dataset.getSeriesAt(s);
      for (int i = 0; i < series.getItemCount(); i++) {
        double d = Math.hypot(toScreenX(series.getX(i)) - touchX, toScreenY(series.getY(i)) - touchY);
        if (d <= bestDist) {
          bestDist = d;
          best = new SeriesSelection(s, i);
        }
      }
    }
    return best;
  }

  /** The last touch in data coordinates (x, y). */
  public double[] toRealPoint(int scale) {
    // The scale argument is ignored. Every touch maps through the one y range, unlike
    // achartengine, which uses scale to choose among several y axes.
    if (Float.isNaN(touchX) || area.width() <= 0 || area.height() <= 0) return new double[] {Double.NaN, Double.NaN};
    return new double[] {range[0] + (touchX - area.left) / area.width() * (range[1] - range[0]),
        range[3] - (touchY - area.top) / area.height() * (range[3] - range[2])};
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_MOVE && renderer.panX && !Float.isNaN(touchX) && area.width() > 0) {
      double dx = (touchX - event.getX()) / area.width() * (range[1] - range[0]);
      renderer.setXAxisMin(range[0] + dx);
      renderer.setXAxisMax(range[1] + dx);
      for (PanListener l : panListeners) l.panApplied();
      invalidate();
    }
    touchX = event.getX();
    touchY = event.getY();
    return super.onTouchEvent(event) || renderer.panX;
  }

  private float toScreenX(double x) { return (float) (area.left + (x - range[0]) / (range[1] - range[0]) * area.width()); }

  private float toScreenY(double y) { return (float) (area.bottom - (y - range[2]) / (range[3] - range[2]) * area.height()); }

  /** The renderer's axis limits, each unset one taken from the data. */
  private void computeRange() {
    double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
    for (int s = 0; s < dataset.getSeriesCount(); s++) {
      XYSeries series = dataset.getSeriesAt(s);
      for (int i = 0; i < series.getItemCount(); i++) {
        minX = Math.min(minX, series.getX(i));
        maxX = Math.max(maxX, series.getX(i));
        minY = Math.min(minY, series.getY(i));
        maxY = Math.max(maxY, series.getY(i));
      }
    }
    range = new double[] {pick(renderer.getXAxisMin(), minX, 0), pick(renderer.getXAxisMax(), maxX, 1),
        pick(renderer.getYAxisMin(), minY, 0), pick(renderer.getYAxisMax(), maxY, 1)};
    if (range[1] <= range[0]) range[1] = range[0] + 1;
    if (range[3] <= range[2]) range[3] = range[2] + 1;
  }

  private static double pick(double set, double data, double none) {
    return !Double.isNaN(set) ? set : data != Double.MAX_VALUE && data != -Double.MAX_VALUE ? data : none;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int[] m = renderer.margins;
    float density = getResources().getDisplayMetrics().density;
    float text = renderer.labelsTextSize * density;
    area.set(m[1] * density + text * 2, m[0] * density, getWidth() - m[3] * density, getHeight() - m[2] * density - text * 1.5f);
    if (renderer.applyBackgroundColor) {
      canvas.drawColor(renderer.marginsColor);
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(renderer.backgroundColor);
      canvas.drawRect(area, paint);
    }
    if (area.width() <= 0 || area.height() <= 0) return;
    computeRange();
    paint.setTextSize(text);
    paint.setStrokeWidth(1);
    // Y grid and labels
    int yCount = Math.max(renderer.yLabels, 1);
    for (int i = 0; i <= yCount; i++) {
      double y = range[2] + (range[3] - range[2]) * i / yCount;
      float sy = toScreenY(y);
      if (renderer.showGrid) {
        paint.setColor(renderer.gridColor);
        canvas.drawLine(area.left, sy, area.right, sy, paint);
      }
      paint.setColor(renderer.yLabelsColor);
      canvas.drawText(String.format(java.util.Locale.ROOT, "%.1f", y), area.left - text * 2, sy + text / 3, paint);
    }
    // X labels: the text labels when given, else evenly spaced values
    paint.setColor(renderer.xLabelsColor);
    synchronized (renderer) {
      if (!renderer.xTextLabels.isEmpty()) {
        float free = -Float.MAX_VALUE; // labels that would overlap the one before are left out
        for (Map.Entry<Double, String> e : renderer.xTextLabels.entrySet()) {
          float sx = toScreenX(e.getKey()), w = paint.measureText(e.getValue());
          if (sx >= area.left - 1 && sx <= area.right + 1 && sx - w / 2 >= free) {
            canvas.drawText(e.getValue(), sx - w / 2, area.bottom + text * 1.2f, paint);
            free = sx + w / 2 + text / 2;
          }
        }
      } else {
        int xCount = Math.max(renderer.xLabels, 1);
        for (int i = 0; i <= xCount; i++) {
          double x = range[0] + (range[1] - range[0]) * i / xCount;
          canvas.drawText(String.format(java.util.Locale.ROOT, "%.0f", x), toScreenX(x) - text / 2, area.bottom + text * 1.2f, paint);
        }
      }
    }
    paint.setColor(renderer.labelsColor);
    canvas.drawLine(area.left, area.bottom, area.right, area.bottom, paint);
    canvas.drawLine(area.left, area.top, area.left, area.bottom, paint);
    canvas.save();
    canvas.clipRect(area);
    for (int s = 0; s < dataset.getSeriesCount(); s++) {
      XYSeries series = dataset.getSeriesAt(s);
      XYSeriesRenderer r = s < renderer.seriesRenderers.size() ? renderer.seriesRenderers.get(s) : new XYSeriesRenderer();
      drawSeries(canvas, series, r, s, dataset.getSeriesCount(), density);
    }
    canvas.restore();
  }

  private void drawSeries(Canvas canvas, XYSeries series, XYSeriesRenderer r, int index, int count, float density) {
    paint.setColor(r.getColor());
    float base = toScreenY(Math.max(range[2], Math.min(0, range[3])));
    float step = series.getItemCount() > 1 ? Math.abs(toScreenX(series.getX(1)) - toScreenX(series.getX(0))) : area.width() / 4;
    float barWidth = Math.max(step * 0.8f / count, 1);
    for (int i = 0; i < series.getItemCount(); i++) {
      float x = toScreenX(series.getX(i)), y = toScreenY(series.getY(i));
      if (bars) {
        paint.setStyle(Paint.Style.FILL);
        float left = x - step * 0.4f + barWidth * index;
        canvas.drawRect(left, Math.min(y, base), left + barWidth, Math.max(y, base), paint);
        continue;
      }
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(r.getLineWidth() * density);
      if (i > 0) canvas.drawLine(toScreenX(series.getX(i - 1)), toScreenY(series.getY(i - 1)), x, y, paint);
      if (r.getPointStyle() == PointStyle.CIRCLE) {
        paint.setStyle(r.isFillPoints() ? Paint.Style.FILL : Paint.Style.STROKE);
        canvas.drawCircle(x, y, 3 * density, paint);
      }
    }
  }
}
