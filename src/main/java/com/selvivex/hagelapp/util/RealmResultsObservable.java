package com.selvivex.hagelapp.util;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.RealmChangeListener;
import io.realm.log.RealmLog;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * Turns Realm results into an observable that emits the results once on subscription
 * and again every time they change.
 *
 * @param <T> The type of the elements of the results
 */
public class RealmResultsObservable<T extends RealmObject> implements ObservableOnSubscribe<RealmResults<T>> {

    /**
     * Every subscription registers its own listener on this single results instance, so several
     * subscribers can watch it at the same time.
     */
    private final RealmResults<T> realmResults;

    private RealmResultsObservable(RealmResults<T> original) {
        realmResults = original;
    }

    /**
     * This methods creates an observable backed by a {@link RealmResultsObservable} that emits
     * the results every time they are loaded AND every time they are updated.
     *
     * @param realmResults the results that are watched for changes
     * @param <T>          the type of the elements of the results
     * @return the observable that can be subscribed to
     */
    public static <T extends RealmObject> Observable<RealmResults<T>> from(RealmResults<T> realmResults) {
        RealmResultsObservable<T> obj = new RealmResultsObservable<>(realmResults);
        return Observable.create(obj);
    }

    /**
     * The current results are emitted before the listener is added, so a subscriber sees the
     * initial state even if nothing ever changes.
     */
    @Override
    public void subscribe(ObservableEmitter<RealmResults<T>> observableEmitter) {
        //Emit initial
        observableEmitter.onNext(realmResults);

        // Emit again on every change
        RealmChangeListener<RealmResults<T>> listener = results -> observableEmitter.onNext(results);

        realmResults.addChangeListener(listener);
        // The callback given here removes only this subscription's listener and leaves those of
        // other subscribers in place.
        observableEmitter.setCancellable(() -> removeListener(listener));
    }

    /**
     * On a closed Realm this only logs a message and still goes on to remove the listener. The
     * listener passed from subscribe is a lambda and is never null.
     */
    private void removeListener(RealmChangeListener<RealmResults<T>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }

        io.realm.BaseRealm realm = realmResults.getRealm();
        if (realm.isClosed()) {
            RealmLog.warn("Calling removeChangeListener on a closed Realm %s, make sure to close all listeners before closing the Realm.",
                    realm.getPath());
        }

        realmResults.removeChangeListener(listener);
    }
}
