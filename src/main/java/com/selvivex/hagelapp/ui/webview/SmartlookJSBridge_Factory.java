/*
 * Creates a SmartlookJSBridge for Dagger. Each get call takes a Tracker from the stored provider
 * and passes it to the constructor through newInstance.
 */
package com.selvivex.hagelapp.ui.webview;

import com.selvivex.hagelapp.manager.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmartlookJSBridge_Factory implements Factory<SmartlookJSBridge> {
  private final Provider trackerProvider;

  public SmartlookJSBridge_Factory(Provider trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SmartlookJSBridge get() {
    // The raw provider's result is cast here, so a wrong binding fails on this line.
    return newInstance((Tracker) trackerProvider.get());
  }

  public static SmartlookJSBridge_Factory create(Provider trackerProvider) {
    return new SmartlookJSBridge_Factory(trackerProvider);
  }

  public static SmartlookJSBridge newInstance(Tracker tracker) {
    return new SmartlookJSBridge(tracker);
  }
}
