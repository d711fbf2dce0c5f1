package com.selvivex.hagelapp.manager;

import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.data.model.remote.SunMoonPrediction;

/**
 * type matches the step numbers used by PredictionUpdateManager: 0, 2 and 3 for the full refresh
 * chain (step 1 needs the place the refresh was started for, so the manager builds it itself),
 * and 4 or any other value for loading a short prediction. accept ignores type and always
 * stores a place/prediction pair.
 */
public final class PredictionUpdateCallback implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
  public final int type;
  public final PredictionUpdateManager manager;

  public PredictionUpdateCallback(PredictionUpdateManager predictionUpdateManager, int type) {
    this.type = type;
    this.manager = predictionUpdateManager;
  }

  @Override
  public final Object apply(Object obj) {
    int type = this.type;
    PredictionUpdateManager predictionUpdateManager = this.manager;
    switch (type) {
      case 0:
        return PredictionUpdateManager.loadFullPrediction(predictionUpdateManager, (LocalPlace) obj);
      case 2:
        return PredictionUpdateManager.loadSunMoonPrediction(predictionUpdateManager, (LocalPlace) obj);
      case 3:
        return PredictionUpdateManager.applySunMoonPrediction(predictionUpdateManager, (SunMoonPrediction) obj);
      default:
        return PredictionUpdateManager.loadShortPrediction(predictionUpdateManager, (LocalPlace) obj);
    }
  }

  @Override
  public final void accept(Object obj) {
    PredictionUpdateManager.storeShortPrediction(this.manager, (androidx.core.util.Pair) obj);
  }
}
