/*
 * Broadcasts prediction item refresh requests through one PublishSubject. A refresh reaches only
 * current subscribers, because the subject stores nothing for later ones.
 */
package com.selvivex.hagelapp.ui.main.prediction.detail;

import kotlin.Unit;

import com.selvivex.hagelapp.injection.scope.PerApplication;

import io.reactivex.subjects.PublishSubject;

@PerApplication
public final class PredictionItemRefreshManagerImpl implements PredictionItemRefreshManager {
    private final PublishSubject _onRefreshPS = PublishSubject.create();
    private final PublishSubject onRefreshObservable;

    @Override
    public PublishSubject getOnRefreshObservable() {
        return this.onRefreshObservable;
    }

    @Override
    public void refresh() {
        // Unit.INSTANCE is a signal without data. Only the fact of a refresh reaches
        // listeners.
        this._onRefreshPS.onNext(Unit.INSTANCE);
    }

    /**
     * Field initializers run before this body, so _onRefreshPS already exists when it is aliased
     * here.
     */
    public PredictionItemRefreshManagerImpl() {
        this.onRefreshObservable = this._onRefreshPS;
    }
}
