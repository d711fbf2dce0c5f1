package com.selvivex.hagelapp.ui.main.prediction.chartitem;

import lang.UnitValue;

import com.selvivex.hagelapp.injection.scope.PerApplication;

import io.reactivex.subjects.c_2;

/**
 * There is one instance per application scope, so all chart items share the same refresh stream.
 */
@PerApplication
public final class ChartRefreshManagerImpl implements ChartRefreshManager {
    private final c_2 _onRefreshPS = new c_2();
    private final c_2 onRefreshObservable;

    @Override
    public c_2 getOnRefreshObservable() {
        return this.onRefreshObservable;
    }

    @Override
    public void refresh() {
        // UnitValue.INSTANCE carries no data. Listeners learn only that a refresh was requested.
        this._onRefreshPS.c(UnitValue.INSTANCE);
    }

    public ChartRefreshManagerImpl() {
        this.onRefreshObservable = this._onRefreshPS;
    }
}
