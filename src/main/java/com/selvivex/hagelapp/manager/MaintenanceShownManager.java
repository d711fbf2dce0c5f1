/*
 * Holds one mutable flag that is false until setHasBeenShown changes it; the class is marked
 * PerApplication.
 */
package com.selvivex.hagelapp.manager;

import com.selvivex.hagelapp.injection.scope.PerApplication;

@PerApplication
public final class MaintenanceShownManager {
  private boolean hasBeenShown;

  public final boolean getHasBeenShown() {
    return hasBeenShown;
  }

  public final void setHasBeenShown(boolean hasBeenShown) {
    this.hasBeenShown = hasBeenShown;
  }

}
