package com.selvivex.hagelapp.ui.main.prediction.detail;

import lang.UnitValue;

import com.selvivex.hagelapp.injection.scope.PerApplication;

import io.reactivex.subjects.c_2;

/**
 * There is one instance per application scope, so every prediction item listens to the same
 * refresh stream.
 */
@PerApplication
public final class PredictionItemRefreshManagerImpl implements PredictionItemRefreshManager {
    private final c_2 _onRefreshPS = new c_2();
    private final c_2 onRefreshObservable;

    @Override
    public c_2 getOnRefreshObservable() {
        return this.onRefreshObservable;
    }

    @Override
    public void refresh() {
        // UnitValue.INSTANCE is a signal without data. Only the fact of a refresh reaches
        // listeners.
        this._onRefreshPS.c(UnitValue.INSTANCE);
    }

    public PredictionItemRefreshManagerImpl() {
        this.onRefreshObservable = this._onRefreshPS;
    }
}
