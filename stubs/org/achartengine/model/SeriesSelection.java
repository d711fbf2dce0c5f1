/* Stand-in: achartengine's SeriesSelection (not served): the series and point nearest a touch. */
package org.achartengine.model;

public class SeriesSelection {
  private final int seriesIndex;
  private final int pointIndex;

  public SeriesSelection(int seriesIndex, int pointIndex) {
    this.seriesIndex = seriesIndex;
    this.pointIndex = pointIndex;
  }

  public int getSeriesIndex() { return seriesIndex; }

  public int getPointIndex() { return pointIndex; }
}
