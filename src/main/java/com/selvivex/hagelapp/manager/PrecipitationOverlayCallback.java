/*
 * Gives PrecipitationOverlayManager one callback class for both the Function and Consumer steps of
 * its overlay chain. apply chooses by type: 0 checks an OverlayResponse, 1 turns the response into
 * OverlayData, and any other value passes OverlayData to getOverlayWithPicasso. accept ignores
 * type and hands each OverlayData to onReloadOverlaysNext.
 */
package com.selvivex.hagelapp.manager;

import com.selvivex.hagelapp.data.model.local.overlay.OverlayData;
import com.selvivex.hagelapp.data.model.remote.overlayresponse.OverlayResponse;

public final class PrecipitationOverlayCallback implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
  public final int type;
  public final PrecipitationOverlayManager manager;

  public PrecipitationOverlayCallback(PrecipitationOverlayManager precipitationOverlayManager, int type) {
    this.type = type;
    this.manager = precipitationOverlayManager;
  }

  @Override
  public final Object apply(Object obj) {
    // An unknown type never fails: it falls to the last branch, so the element must then be
    // OverlayData or the cast throws.
    int type = this.type;
    PrecipitationOverlayManager precipitationOverlayManager = this.manager;
    switch (type) {
      case 0:
        return precipitationOverlayManager.checkIfResponseValid((OverlayResponse) obj);
      case 1:
        return precipitationOverlayManager.getOverlayDataFromResponse((OverlayResponse) obj);
      default:
        return precipitationOverlayManager.getOverlayWithPicasso((OverlayData) obj);
    }
  }

  @Override
  public final void accept(Object obj) {
    int type = this.type;
    PrecipitationOverlayManager precipitationOverlayManager = this.manager;
    switch (type) {
      default:
        precipitationOverlayManager.onReloadOverlaysNext((OverlayData) obj);
        return;
    }
  }
}
