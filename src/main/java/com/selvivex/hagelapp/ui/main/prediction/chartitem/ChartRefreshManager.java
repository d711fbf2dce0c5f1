/*
 * Contract for a refresh signal: callers invoke refresh, and listeners subscribe to
 * getOnRefreshObservable.
 */
package com.selvivex.hagelapp.ui.main.prediction.chartitem;

import io.reactivex.Observable;

public interface ChartRefreshManager {
    Observable getOnRefreshObservable();

    void refresh();
}
