package com.selvivex.hagelapp.util;

import io.reactivex.internal.operators.observable.e_2;
import io.realm.h0_2;
import io.realm.log.RealmLog;
import io.realm.r0_2;
import io.realm.v0_2;

import k7.l_2;
import k7.m_2;
import k7.n_2;

/**
 * Turns Realm results into an observable that emits the results once on subscription
 * and again every time they change.
 *
 * @param <T> The type of the elements of the results
 */
public class RealmResultsObservable<T extends r0_2> implements n_2 {

    /**
     * Every subscription registers its own listener on this single results instance, so several
     * subscribers can watch it at the same time.
     */
    private final v0_2 realmResults;

    private RealmResultsObservable(v0_2 original) {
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
    public static <T extends r0_2> l_2 from(v0_2 realmResults) {
        RealmResultsObservable<T> obj = new RealmResultsObservable<>(realmResults);
        return new e_2(0, obj);
    }

    /**
     * The current results are emitted before the listener is added, so a subscriber sees the
     * initial state even if nothing ever changes.
     */
    @Override
    public void subscribe(m_2 observableEmitter) {
        //Emit initial
        observableEmitter.c(realmResults);

        // Emit again on every change
        h0_2 listener = results -> observableEmitter.c(results);

        io.realm.e_2 realm = realmResults.a;
        realm.c();
        ((u7.a_2) realm.e.capabilities).a("Listeners cannot be used on current thread.");
        realmResults.b.a(realmResults, listener);
        // The callback given here removes only this subscription's listener and leaves those of
        // other subscribers in place.
        observableEmitter.a(() -> removeListener(listener));
    }

    /**
     * On a closed Realm this only logs a message and still goes on to remove the listener. The
     * listener passed from subscribe is a lambda and is never null.
     */
    private void removeListener(h0_2 listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }

        io.realm.e_2 realm = realmResults.a;
        if (realm.F()) {
            RealmLog.c("Calling removeChangeListener on a closed Realm %s, make sure to close all listeners before closing the Realm.",
                    realm.c.c);
        }

        realmResults.b.f(realmResults, listener);
    }
}
