/* Stand-in: achartengine's PanListener (not served). */
package org.achartengine.tools;

public interface PanListener {
  void panApplied();
}
