/*
 * Broadcasts chart refresh requests through one PublishSubject. A PublishSubject keeps no past
 * values, so each refresh reaches only the listeners subscribed at that moment.
 */
package com.selvivex.hagelapp.ui.main.prediction.chartitem;

import kotlin.Unit;

import com.selvivex.hagelapp.injection.scope.PerApplication;

import io.reactivex.subjects.PublishSubject;

@PerApplication
public final class ChartRefreshManagerImpl implements ChartRefreshManager {
    private final PublishSubject _onRefreshPS = PublishSubject.create();
    /**
     * Aliases _onRefreshPS and is handed out as-is, so holders can also push values into it.
     */
    private final PublishSubject onRefreshObservable;

    @Override
    public PublishSubject getOnRefreshObservable() {
        return this.onRefreshObservable;
    }

    @Override
    public void refresh() {
        // Unit.INSTANCE carries no data. Listeners learn only that a refresh was requested.
        this._onRefreshPS.onNext(Unit.INSTANCE);
    }

    public ChartRefreshManagerImpl() {
        this.onRefreshObservable = this._onRefreshPS;
    }
}
