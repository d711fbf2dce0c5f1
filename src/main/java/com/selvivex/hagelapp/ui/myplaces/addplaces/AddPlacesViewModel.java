/*
 * Turns search text typed on the add-places screen into remote place searches and pushes the
 * results into the list adapter, while keeping a loading flag and a no-places flag up to date.
 * setQuery records the text and emits it into a subject, and the subscription made in attachView
 * waits for typing to pause, drops empty text, runs the search, and hands the list to the adapter
 * on the main thread. A failed search is reported through the error manager and treated as an
 * empty result, so the stream keeps running. Text set before attachView subscribes is never
 * searched, because a PublishSubject only delivers values emitted after subscription.
 */
package com.selvivex.hagelapp.ui.myplaces.addplaces;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivex.hagelapp.data.model.remote.SearchPlace;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.injection.scope.PerActivity;
import com.selvivex.hagelapp.manager.ErrorManager;
import com.selvivex.hagelapp.ui.ScreenName;
import com.selvivex.hagelapp.ui.base.viewmodel.RxBaseViewModel;
import com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.AddPlacesAdapter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@PerActivity
public class AddPlacesViewModel extends RxBaseViewModel<AddPlacesMvvm.View> implements AddPlacesMvvm.ViewModel {

    /**
     * Cleared each time a non-empty query passes the filter, and set again only when a search
     * returns an empty list.
     */
    public ObservableBoolean displayNoPlaces = new ObservableBoolean(false);
    private final ObservableBoolean loading = new ObservableBoolean(false);

    private final HagelApi hagelApi;
    private final AddPlacesAdapter addPlacesAdapter;
    private final ErrorManager errorManager;

    /**
     * The latest text given to setQuery, which is used to highlight matches in the result rows.
     */
    private String query = "";
    private final PublishSubject<String> querySubject = PublishSubject.create();

    @Inject
    public AddPlacesViewModel(HagelApi hagelApi,
                              AddPlacesAdapter addPlacesAdapter,
                              ErrorManager errorManager) {
        this.hagelApi = hagelApi;
        this.addPlacesAdapter = addPlacesAdapter;
        this.errorManager = errorManager;
    }

    @Override
    public void attachView(AddPlacesMvvm.View view, Bundle savedInstanceState) {
        super.attachView(view, savedInstanceState);

        // For example, if "ber" and then "berl" arrive less than 300 ms apart, only "berl" is
        // searched. If a new query arrives while a search is still running, switchMapSingle drops
        // the older search, so only the newest result reaches the adapter. Only the final
        // subscribe step is moved to the main thread, where the adapter redraws the list.
        disposable.add(querySubject
                        .debounce(300, TimeUnit.MILLISECONDS, Schedulers.computation())
                        .filter(this::filterQuery)
                        .doOnNext(this::hideNoPlacesMessage)
                        .doOnNext(this::showLoading)
                        .switchMapSingle(this::searchPlaces)
                        .doOnNext(this::onSearchFinished)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onPlacesReceived)
        );
    }

    private boolean filterQuery(String query) {
        // An empty text, such as a cleared field, starts no search, so the previous results and
        // flags stay as they were.
        return query != null && !TextUtils.isEmpty(query);
    }

    private void hideNoPlacesMessage(String query) {
        displayNoPlaces.set(false);
    }

    private void showLoading(String query) {
        loading.set(true);
    }

    private void onSearchFinished(List<SearchPlace> searchPlaces) {
        loading.set(false);
    }

    private void onPlacesReceived(List<SearchPlace> searchPlaces) {
        // The empty list returned after a failed search also shows the no-places message.
        if (searchPlaces.isEmpty()) {
            displayNoPlaces.set(true);
        }
        // The list is passed on even when it is empty, so rows from an earlier search are removed.
        addPlacesAdapter.updateData(searchPlaces, query);
    }

    private Single<List<SearchPlace>> searchPlaces(String query) {
        // Turning a failure into a value keeps the outer stream alive; an error reaching it would
        // end the subscription, and later typing would never search.
        return hagelApi.getSearchPlaces(query)
                .onErrorReturn(this::handleSearchError);
    }

    /**
     * Passed to the error manager as a callback that ignores the string it receives.
     */
    private static void doNothing(String error) { }

    private List handleSearchError(Throwable error) {
        errorManager.showError(error, AddPlacesViewModel::doNothing, ScreenName.MY_PLACES);
        return Collections.emptyList();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return addPlacesAdapter;
    }

    @Override
    public ObservableBoolean getDisplayNoPlaces() {
        return displayNoPlaces;
    }

    @Override
    public String getQuery() {
        return query;
    }

    @Override
    public ObservableBoolean isLoading() {
        return loading;
    }

    @Override
    public void setQuery(String query) {
        // The field is set before the value is emitted, so that onPlacesReceived can highlight
        // using it.
        this.query = query;
        querySubject.onNext(query);
    }
}
