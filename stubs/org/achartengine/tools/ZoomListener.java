/* Stand-in: achartengine's ZoomListener (not served). */
package org.achartengine.tools;

public interface ZoomListener {
  void zoomApplied(ZoomEvent e);

  void zoomReset();
}
