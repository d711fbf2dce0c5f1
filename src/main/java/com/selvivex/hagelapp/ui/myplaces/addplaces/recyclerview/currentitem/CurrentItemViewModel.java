/*
 * Adds the device's current position as a saved place when its list item is tapped. A tap shows
 * progress and requests permission and a position fix. A position that is already stored is
 * selected at once. Otherwise the place is looked up, the user confirms or renames it in a dialog,
 * and its short prediction is fetched before the place is saved, selected and the screen closed.
 * Each step stores what the next one needs in location, searchPlace and input, so the callbacks
 * depend on running in this order. Requests deliver on the main thread and are added to the
 * inherited disposable container.
 */
package com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.currentitem;

import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.data.model.local.prediction.ShortPrediction;
import com.selvivex.hagelapp.data.model.remote.SearchPlace;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction48H;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.injection.qualifier.ActivityContext;
import com.selvivex.hagelapp.injection.scope.PerViewHolder;
import com.selvivex.hagelapp.manager.ErrorManager;
import com.selvivex.hagelapp.manager.LocationsManager;
import com.selvivex.hagelapp.ui.ScreenName;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;
import com.selvivex.hagelapp.ui.base.view.ProgressManager;
import com.selvivex.hagelapp.ui.base.viewmodel.RxBaseViewModel;
import com.selvivex.hagelapp.util.Utils;

import io.reactivex.internal.observers.ConsumerSingleObserver;


import java.text.DecimalFormat;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

@PerViewHolder
public class CurrentItemViewModel extends RxBaseViewModel<CurrentItemMvvm.View>
    implements CurrentItemMvvm.ViewModel {

  /**
   * Formats the dialog's coordinates with at most three fraction digits, so a latitude of 47.37689
   * shows as 47.377 and 8.5 stays 8.5.
   */
  private final DecimalFormat df = new DecimalFormat("##.###");
  private final Context context;
  private final Navigator navigator;
  private final HagelApi hagelApi;
  private final ProgressManager progressManager;
  private final LocalPlacesRepo localPlacesRepo;
  private final LocationsManager locationsManager;
  private final PreferencesRepo preferencesRepo;
  private final RxPermissions rxPermissions;
  private final ErrorManager errorManager;
  /**
   * Last position fix, set in onLocationLoaded and read when the prediction arrives to give the
   * saved place its coordinates.
   */
  private Location location;
  /**
   * Result of the place lookup, read by both the dialog and the prediction request.
   */
  private SearchPlace searchPlace;
  /**
   * Name field of the current dialog, read after the prediction arrives for an optional rename.
   */
  private EditText input;

  public CurrentItemViewModel(@ActivityContext Context context,
      Navigator navigator,
      HagelApi hagelApi,
      ProgressManager progressManager,
      LocalPlacesRepo localPlacesRepo,
      LocationsManager locationsManager,
      PreferencesRepo preferencesRepo,
      RxPermissions rxPermissions,
      ErrorManager errorManager) {
    this.context = context;
    this.navigator = navigator;
    this.hagelApi = hagelApi;
    this.progressManager = progressManager;
    this.localPlacesRepo = localPlacesRepo;
    this.locationsManager = locationsManager;
    this.preferencesRepo = preferencesRepo;
    this.rxPermissions = rxPermissions;
    this.errorManager = errorManager;
  }

  /**
   * Shows a modal dialog prefilled with the looked-up name and its rounded coordinates. Only the
   * positive button continues, and setCancelable(false) stops back or outside taps from dismissing
   * it. It does nothing if no lookup result is stored.
   */
  private void displayEditDialog() {
    if (searchPlace == null) return;
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflate and set the layout for the dialog
    // Pass null as the parent view because its going in the dialog layout
    View contentView = inflater.inflate(R.layout.dialog_edit, null);
    input = contentView.findViewById(R.id.dialog_edit);
    TextView label = contentView.findViewById(R.id.dialog_coords);
    label.setText(context.getString(R.string.myplaces_change_name_coords, df.format(searchPlace.getGeoLat()), df.format(searchPlace.getGeoLon())));
    input.setText(searchPlace.getPlaceName());

    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(R.string.addplaces_dialog_add_title);
    builder.setMessage(context.getString(R.string.addplaces_dialog_add_text));
    builder.setPositiveButton(R.string.addplaces_dialog_add_yes, this::confirmEditDialog)
        .setNegativeButton(R.string.addplaces_dialog_add_no, null)
        .setCancelable(false).setView(contentView).show();
  }

  /**
   * Positive-button handler that hides the keyboard and requests the prediction for the looked-up
   * place, passing longitude before latitude. The dialog and button index are not used.
   */
  public void confirmEditDialog(DialogInterface dialog, int index) {

    progressManager.showProgress(R.string.addplaces_weather_progress_title, R.string.addplaces_progress_message);
    Utils.hideKeyboard(input);
    Single<Prediction48H> request = hagelApi.getShortPredictionForLocation(searchPlace.getGeoLon(), searchPlace.getGeoLat());
    // Callbacks must run on the main thread because they update progress, views and the dialog
    // field.
    Single scheduled = request.observeOn(AndroidSchedulers.mainThread());
    ConsumerSingleObserver<Prediction48H> observer = new ConsumerSingleObserver<>(this::onGetLocationWeatherSuccess,
        this::onGetLocationWeatherFailed);
    scheduled.subscribe(observer);
    // Registering the observer with the inherited container lets the request be disposed along
    // with the container's other subscriptions.
    disposable.add(observer);
  }

  private void onLocationLoaded(Location location) {
    this.location = location;
    // The key is the latitude, a colon and the longitude in default double formatting, so latitude
    // 47.5 and longitude 8.7 give 47.5:8.7. Only an exact match of both values finds a stored
    // place.
    String latestLocationID = location.getLatitude() + ":" + location.getLongitude();
    if (localPlacesRepo.doesPlaceExist(latestLocationID)) {
      // An already stored position is selected and widgets refreshed without any request or
      // dialog.
      localPlacesRepo.setSelectedPlace(latestLocationID);
      getMvvmView().updateWidgets();
      Utils.placeAlreadyExists(context, navigator);
    } else {
      // Place not found in storage, calling web service
      progressManager.update(R.string.addplaces_one_progress_title, R.string.addplaces_progress_message);
      // The lookup takes longitude before latitude, the opposite order of the key above.
      Single<SearchPlace> request = hagelApi.getSearchPlace(location.getLongitude(), location.getLatitude());
      Single scheduled = request.observeOn(AndroidSchedulers.mainThread());
      ConsumerSingleObserver<SearchPlace> observer = new ConsumerSingleObserver<>(this::onGetSearchPlaceFromLocationSuccess,
          this::onGetSearchPlaceFromLocationFailed);
      scheduled.subscribe(observer);
      disposable.add(observer);
    }
  }

  private void showWeatherSnackbar(String location) {
    getMvvmView().showSnackbar(location, Snackbar.LENGTH_LONG);
  }

  /**
   * Both retries restart the whole flow from the permission check, since onClick ignores its view
   * argument.
   */
  private void retryFromSearchFailure() {
    onClick(null);
  }

  private void retryLocationLoad() {
    onClick(null);
  }

  private void onGetLocationWeatherFailed(Throwable throwable) {
    progressManager.hideProgress();
    // Prediction errors show a plain snackbar with no retry. The dialog has already closed through
    // its positive button, so the user must tap the item again.
    errorManager.showError(throwable, this::showWeatherSnackbar, ScreenName.MY_PLACES_SEARCH);
  }

  private void onGetLocationWeatherSuccess(Prediction48H shortPrediction) {
    progressManager.hideProgress();

    // Coordinates come from the device fix, not from the looked-up place. The lookup result and
    // prediction are stored alongside them.
    LocalPlace localPlace = new LocalPlace(location.getLatitude(), location.getLongitude(), LocalPlace.TYPE_SAVED_CURRENT_LOCATION, searchPlace, new ShortPrediction(shortPrediction));
    // Empty input keeps the looked-up name. Whitespace-only input is trimmed first, so it also
    // keeps the looked-up name.
    if (!input.getText().toString().trim().isEmpty())
      localPlace.setName(input.getText().toString().trim());
    // The place is stored, made the selected place and the widgets refreshed, and only then is the
    // add screen closed.
    localPlacesRepo.saveOrUpdatePlace(localPlace);
    localPlacesRepo.setSelectedPlace(localPlace);
    getMvvmView().updateWidgets();
    navigator.finishActivity();
  }

  private void onGetSearchPlaceFromLocationFailed(Throwable throwable) {
    progressManager.hideProgress();
    // Lookup errors offer a retry that restarts from the permission check.
    errorManager.showError(throwable, getMvvmView()::showRetrySnackbar, this::retryFromSearchFailure, ScreenName.MY_PLACES_SEARCH);
  }

  private void onGetSearchPlaceFromLocationSuccess(SearchPlace searchPlace) {
    progressManager.hideProgress();
    // Stored before the dialog so that both the dialog and the later prediction request can read
    // this result.
    this.searchPlace = searchPlace;
    displayEditDialog();
  }

  /**
   * Location errors offer a retry, while a missing fix in onNoLocation only shows a short message.
   */
  private void onLocationLoadError(Throwable throwable) {
    progressManager.hideProgress();

    getMvvmView().showRetrySnackbar(R.string.snackbar_position_not_found, this::retryLocationLoad);
  }

  private void onNoLocation() {
    progressManager.hideProgress();
    getMvvmView().showSnackbar(R.string.snackbar_position_not_found, Snackbar.LENGTH_SHORT);

  }

  @Override public void detachView() {
    // Progress is hidden before the base detach so no progress indicator stays shown after the
    // view goes away.
    progressManager.hideProgress();
    super.detachView();
  }

  @Override public void onClick(View view) {
    // Progress shown here is hidden by whichever location callback runs. The lookup step updates
    // its text instead of showing a new indicator.
    progressManager.showProgress(R.string.location_progress_title, R.string.location_progress_message);
    locationsManager.checkPermissionAndGetLocation(disposable, rxPermissions, this::onLocationLoaded, this::onLocationLoadError, this::onNoLocation);
  }

}
