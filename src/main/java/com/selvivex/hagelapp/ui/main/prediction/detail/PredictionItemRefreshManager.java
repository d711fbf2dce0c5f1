/*
 * Contract for a refresh signal: refresh emits, and subscribers to getOnRefreshObservable react.
 */
package com.selvivex.hagelapp.ui.main.prediction.detail;

import io.reactivex.Observable;

public interface PredictionItemRefreshManager {
    Observable getOnRefreshObservable();

    void refresh();
}
