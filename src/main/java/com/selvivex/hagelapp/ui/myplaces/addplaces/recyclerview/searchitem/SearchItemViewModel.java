/*
 * Lets a user turn one search result into a saved place. init stores the place and builds its
 * display name with the filter text wrapped in bold tags. A click either selects an already stored
 * place or opens a dialog with the coordinates and an editable name. Confirming requests a short
 * prediction for the coordinates, and success saves the place with that prediction, selects it and
 * closes the screen. The dialog's text field is shared between the click and the later callbacks,
 * so onClick must run before onAddConfirmed.
 */
package com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.searchitem;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.data.model.local.prediction.ShortPrediction;
import com.selvivex.hagelapp.data.model.remote.SearchPlace;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction48H;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.injection.qualifier.ActivityContext;
import com.selvivex.hagelapp.injection.scope.PerViewHolder;
import com.selvivex.hagelapp.manager.ErrorManager;
import com.selvivex.hagelapp.ui.ScreenName;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;
import com.selvivex.hagelapp.ui.base.view.ProgressManager;
import com.selvivex.hagelapp.ui.base.viewmodel.RxBaseViewModel;
import com.selvivex.hagelapp.util.Utils;

import io.reactivex.internal.observers.ConsumerSingleObserver;


import java.text.DecimalFormat;
import java.util.regex.Pattern;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

@PerViewHolder
@SuppressWarnings("ConstantConditions")
public class SearchItemViewModel extends RxBaseViewModel<SearchItemMvvm.View> implements SearchItemMvvm.ViewModel {

    /**
     * Prints at most three fraction digits and no padding: 52.51234 becomes 52.512 and 8.5 stays
     * 8.5, with the decimal sign of the default locale.
     */
    private final DecimalFormat df = new DecimalFormat("##.###");
    private final Context context;
    private final Navigator navigator;
    private final HagelApi hagelApi;
    private final ProgressManager progressManager;
    private final LocalPlacesRepo localPlacesRepo;
    private final ErrorManager errorManager;
    /**
     * Set by init. While it is null, onClick does nothing.
     */
    private SearchPlace searchPlace;

    /**
     * Name as the row shows it, possibly with bold tags around the filter match.
     */
    public String placeName;
    /**
     * Name field of the most recent dialog. It is read when the add is confirmed and again when
     * the prediction arrives.
     */
    private EditText input;


    public SearchItemViewModel(@ActivityContext Context context,
                               Navigator navigator,
                               HagelApi hagelApi,
                               ProgressManager progressManager,
                               LocalPlacesRepo localPlacesRepo,
                               ErrorManager errorManager) {

        this.context = context;
        this.navigator = navigator;
        this.hagelApi = hagelApi;
        this.progressManager = progressManager;
        this.localPlacesRepo = localPlacesRepo;
        this.errorManager = errorManager;
    }

    private void showFailureSnackbar(String message) {
        getMvvmView().showSnackbar(message, Snackbar.LENGTH_LONG);
    }

    /**
     * Builds a saved-location place from the search result and the received prediction, stores it,
     * selects it, refreshes widgets and closes the screen.
     */
    private void onGetLocationWeatherSuccess(Prediction48H prediction) {
        progressManager.hideProgress();

        LocalPlace localPlace = new LocalPlace(LocalPlace.TYPE_SAVED_LOCATION, searchPlace, new ShortPrediction(prediction));
        // The typed name replaces the place name only when the field is not blank.
        if (!input.getText().toString().trim().isEmpty()) {
            localPlace.setName(input.getText().toString().trim());
        }
        localPlacesRepo.saveOrUpdatePlace(localPlace);
        localPlacesRepo.setSelectedPlace(localPlace);
        getMvvmView().updateWidgets();

        navigator.finishActivity();
    }

    /**
     * The error manager reports the failure through a long snackbar, tagged with this screen's
     * name.
     */
    private void onGetLocationWeatherFailed(Throwable throwable) {
        progressManager.hideProgress();
        errorManager.showError(throwable, this::showFailureSnackbar, ScreenName.MY_PLACES_SEARCH);
    }


    @Override
    public void detachView() {
        // Hides any progress still showing from a pending request before the view goes away.
        progressManager.hideProgress();
        super.detachView();
    }

    @Override
    public String getPlaceName() {
        return placeName;
    }

    /**
     * Place and filter must be non-null. For example, name "Berlin Mitte" with filter "ber" gives
     * "<b>Ber</b>lin Mitte", and the match keeps its original case because the captured group is
     * reused.
     */
    @Override
    public void init(SearchPlace place, String filter) {
        this.searchPlace = place;
        String placeName = place.getPlaceName();

        // An empty filter is skipped, because its pattern would match at every position and insert
        // empty tags.
        if (!filter.isEmpty() && placeName.toLowerCase().contains(filter.toLowerCase())) {
            // Pattern.quote makes the filter characters literal, so "St." matches only a real dot.
            // The (?i) flag tags every occurrence whatever its case.
            placeName = placeName.replaceAll("(?i)(" + Pattern.quote(filter) + ")", "<b>$1</b>");
        }
        this.placeName = placeName;
        notifyChange();
    }

    @Override
    public void onClick(android.view.View v) {

        if (searchPlace == null)
            return;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layout root gets no parent layout params.
        View inputView = inflater.inflate(R.layout.dialog_edit, null);


        TextView coordView = inputView.findViewById(R.id.dialog_coords);
        coordView.setText(context.getString(R.string.myplaces_change_name_coords, df.format(searchPlace.getGeoLat()), df.format(searchPlace.getGeoLon())));
        input = inputView.findViewById(R.id.dialog_edit);
        input.setText(searchPlace.getPlaceName());


        // A place with the same possible id is already stored. Instead of adding a duplicate, the
        // code selects the stored place, refreshes widgets and hands off to the shared
        // already-exists helper.
        if (localPlacesRepo.doesPlaceExist(searchPlace.getPossibleId())) {
            localPlacesRepo.setSelectedPlace(searchPlace.getPossibleId());
            getMvvmView().updateWidgets();

            Utils.placeAlreadyExists(context, navigator);
            return;
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.addplaces_dialog_add_title);
        builder.setMessage(R.string.addplaces_dialog_add_text);
        // Not cancelable, so only the two buttons close the dialog. The negative button has no
        // listener and just dismisses it.
        builder.setPositiveButton(R.string.addplaces_dialog_add_yes, this::onAddConfirmed)
                .setNegativeButton(R.string.addplaces_dialog_add_no, null)
                .setCancelable(false)
                .setView(inputView)
                .show();
    }


    public void onAddConfirmed(DialogInterface dialog, int which) {
        // Progress shows until one of the two result callbacks hides it.
        progressManager.showProgress(R.string.addplaces_weather_progress_title, R.string.addplaces_progress_message);
        Utils.hideKeyboard(input);

        // load the prediction on the given scheduler and keep the subscription for disposal
        Single<Prediction48H> prediction = hagelApi.getShortPredictionForLocation(searchPlace.getGeoLon(), searchPlace.getGeoLat());
        // Both callbacks run on the main thread, because they touch views and the progress
        // display.
        Single scheduledPrediction = prediction.observeOn(AndroidSchedulers.mainThread());
        ConsumerSingleObserver<Prediction48H> observer = new ConsumerSingleObserver<>(
                this::onGetLocationWeatherSuccess,
                this::onGetLocationWeatherFailed
        );
        scheduledPrediction.subscribe(observer);
        // Registering the observer lets the request be cancelled when the disposable container is
        // cleared.
        disposable.add(observer);
    }

}
