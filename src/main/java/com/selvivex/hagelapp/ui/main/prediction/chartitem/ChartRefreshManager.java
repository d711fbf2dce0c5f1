package com.selvivex.hagelapp.ui.main.prediction.chartitem;

import reactive.EventStream;

/**
 * One side triggers a refresh and any number of others observe it through a single stream.
 */
public interface ChartRefreshManager {
    EventStream getOnRefreshObservable();

    void refresh();
}
