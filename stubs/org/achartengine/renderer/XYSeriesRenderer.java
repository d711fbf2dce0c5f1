/* Stand-in: achartengine's XYSeriesRenderer (not served): colour, line width and point style of a series. */
package org.achartengine.renderer;

import android.graphics.Color;
import java.io.Serializable;
import org.achartengine.chart.PointStyle;

/**
 * Has none of achartengine's other series settings, such as filling below the line.
 */
public class XYSeriesRenderer implements Serializable {
  int color = Color.BLUE;
  float lineWidth = 1;
  PointStyle pointStyle = PointStyle.POINT;
  boolean fillPoints;

  public void setColor(int color) { this.color = color; }

  public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }

  public void setPointStyle(PointStyle pointStyle) { this.pointStyle = pointStyle; }

  public void setFillPoints(boolean fillPoints) { this.fillPoints = fillPoints; }

  public int getColor() { return color; }

  public float getLineWidth() { return lineWidth; }

  public PointStyle getPointStyle() { return pointStyle; }

  public boolean isFillPoints() { return fillPoints; }
}
