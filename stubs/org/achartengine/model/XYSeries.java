/* Stand-in: achartengine's XYSeries (not served): a list of x/y points (the title the callers give is not kept: nothing reads it). */
package org.achartengine.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XYSeries implements Serializable {
  private final List<double[]> points = new ArrayList<>();

  public XYSeries(String title) { }

  public synchronized void add(double x, double y) { points.add(new double[] {x, y}); }

  public synchronized void clear() { points.clear(); }

  public void setTitle(String title) { }

  public synchronized int getItemCount() { return points.size(); }

  public synchronized double getX(int i) { return points.get(i)[0]; }

  public synchronized double getY(int i) { return points.get(i)[1]; }
}
