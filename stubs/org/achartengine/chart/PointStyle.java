/* Stand-in: achartengine's PointStyle (not served); CIRCLE draws a dot at each point. */
package org.achartengine.chart;

public enum PointStyle { POINT, CIRCLE }
