/*
 * Fetches both values only when the user is logged in, each through a request owned by the
 * caller's CompositeDisposable. Not being logged in, or a logout, pushes the defaults directly. A
 * failed request is only logged and leaves the last value in place. The getters read the subjects'
 * current values synchronously.
 */
package com.selvivex.hagelapp.manager;

import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.injection.scope.PerApplication;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import timber.log.Timber;

/**
 * Holds the user's customer flag and unread document count for the session. Both are loaded from
 * HagelApi while logged in, kept at false and 0 otherwise, and replayed to late subscribers.
 */
@PerApplication
public class TempDataManager {
    private final HagelApi hagelApi;
    private final PreferencesRepo preferencesRepo;

    /**
     * Starting with a default means getValue always has a value, so the unboxing in isUserCustomer
     * and getUnreadDocs has one to read even before any request.
     */
    private final BehaviorSubject<Boolean> isUserCustomerSubject = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Integer> unreadDocsSubject = BehaviorSubject.createDefault(0);

    public TempDataManager(HagelApi hagelApi, PreferencesRepo preferencesRepo) {
        this.hagelApi = hagelApi;
        this.preferencesRepo = preferencesRepo;
    }

    /**
     * The caller's disposable owns the request, so disposing it drops a pending answer and keeps
     * the previous value.
     */
    public void updateIsUserCustomer(CompositeDisposable disposable) {
        if (!preferencesRepo.isLoggedIn()) {
            isUserCustomerSubject.onNext(false);
            return;
        }
        disposable.add(hagelApi.isCustomer().subscribe(
                response -> isUserCustomerSubject.onNext(response.getData().isKunde()),
                throwable -> Timber.e(throwable, "Could not load customer state")));
    }

    public void updateUnreadDocs(CompositeDisposable disposable) {
        if (!preferencesRepo.isLoggedIn()) {
            unreadDocsSubject.onNext(0);
            return;
        }
        disposable.add(hagelApi.getUnreadDocuments().subscribe(
                response -> unreadDocsSubject.onNext(response.getData().getUnreadDocs()),
                throwable -> Timber.e(throwable, "Could not load unread documents")));
    }

    public Observable<Integer> getUnreadDocsObservable() {
        return unreadDocsSubject;
    }

    public Observable<Boolean> isUserCustomerObservable() {
        return isUserCustomerSubject;
    }

    public boolean isUserCustomer() {
        return isUserCustomerSubject.getValue();
    }

    public int getUnreadDocs() {
        return unreadDocsSubject.getValue();
    }

    /**
     * Resets both values without a request, so observers see false and 0 at once.
     */
    public void onLogout() {
        isUserCustomerSubject.onNext(false);
        unreadDocsSubject.onNext(0);
    }
}
