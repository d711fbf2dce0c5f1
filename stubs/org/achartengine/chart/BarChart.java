/* Stand-in: achartengine's BarChart, only its Type as the callers name it (not served). */
package org.achartengine.chart;

public class BarChart {
  public enum Type { DEFAULT, STACKED }
}
