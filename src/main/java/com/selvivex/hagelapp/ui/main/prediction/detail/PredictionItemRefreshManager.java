package com.selvivex.hagelapp.ui.main.prediction.detail;

import reactive.EventStream;

/**
 * A shared trigger that prediction items can observe in order to reload.
 */
public interface PredictionItemRefreshManager {
    EventStream getOnRefreshObservable();

    void refresh();
}
