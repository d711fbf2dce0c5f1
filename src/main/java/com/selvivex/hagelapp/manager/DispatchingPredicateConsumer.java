/*
 * Serves as an RxJava filter predicate and as a consumer, passing a fixed owner and boolean flag
 * to a method on that owner. test casts the element to a String or a LocalPlace according to type,
 * while accept ignores both type and element and treats owner as a PredictionViewModel.
 */
package com.selvivex.hagelapp.manager;

import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.ui.main.prediction.PredictionViewModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public final class DispatchingPredicateConsumer implements Predicate, Consumer {
  // Selects the target of test: 0 for PrecipitationOverlayManager, otherwise PredictionUpdateManager.
  public final int type;
  public final Object owner;
  public final boolean flag;

  public DispatchingPredicateConsumer(int type, Object owner, boolean flag) {
    this.type = type;
    this.owner = owner;
    this.flag = flag;
  }

  @Override
  public final boolean test(Object obj) {
    switch (this.type) {
      case 0:
        return ((PrecipitationOverlayManager) this.owner).shouldUpdateOverlay(this.flag, (String) obj);
      default:
        // PredictionUpdateManager builds this with type 1, so only places whose refresh is forced
        // or whose short prediction is stale pass the filter.
        return PredictionUpdateManager.needsShortPredictionsUpdate((PredictionUpdateManager) this.owner, this.flag, (LocalPlace) obj);
    }
  }

  @Override
  public final void accept(Object obj) {
    ((PredictionViewModel) this.owner).onRefreshSuccess(this.flag);
  }
}
