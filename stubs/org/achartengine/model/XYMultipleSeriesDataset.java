/* Stand-in: achartengine's XYMultipleSeriesDataset (not served): the series of one chart. */
package org.achartengine.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesDataset implements Serializable {
  private final List<XYSeries> series = new ArrayList<>();

  public synchronized void addSeries(XYSeries s) { series.add(s); }

  public synchronized int getSeriesCount() { return series.size(); }

  public synchronized XYSeries getSeriesAt(int i) { return series.get(i); }
}
