/*
 * Drives the saved-places list screen: on attach it subscribes to the repository's place stream
 * and to the adapter's click and long-click streams, and feeds the adapter and the observable
 * flags the layout binds to. A tap makes a place the selected one. A long-click also records its
 * position in currentSelectedPosition, which gates the rename and delete actions and is cleared
 * after each of them. Refreshes go through the prediction update manager, and the refreshing flag
 * stays raised until completion or error, blocking item clicks meanwhile.
 */
package com.selvivex.hagelapp.ui.myplaces.master;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.material.snackbar.Snackbar;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.injection.qualifier.ActivityContext;
import com.selvivex.hagelapp.injection.scope.PerActivity;
import com.selvivex.hagelapp.manager.ErrorManager;
import com.selvivex.hagelapp.manager.PredictionUpdateManager;
import com.selvivex.hagelapp.manager.Tracker;
import com.selvivex.hagelapp.ui.ScreenName;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;
import com.selvivex.hagelapp.ui.base.viewmodel.RxBaseViewModel;
import com.selvivex.hagelapp.ui.myplaces.addplaces.AddPlacesActivity;
import com.selvivex.hagelapp.ui.myplaces.master.recyclerview.MyPlacesAdapter;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.internal.functions.Functions;

@PerActivity
public class MyPlacesViewModel extends RxBaseViewModel<MyPlacesMvvm.View> implements MyPlacesMvvm.ViewModel {

    /**
     * Set true when a refresh starts and false on completion, error or detach; while true, taps
     * and long-clicks are ignored.
     */
    private final ObservableBoolean refreshing = new ObservableBoolean(false);
    /**
     * Starts true so the empty state shows until the first list of places arrives.
     */
    private final ObservableBoolean noPlaces = new ObservableBoolean(true);
    /**
     * Adapter position of the long-clicked item, or null when no item is in edit mode; rename and
     * delete act only when it is non-null.
     */
    private final ObservableField<Integer> currentSelectedPosition = new ObservableField<>();
    /**
     * Shows coordinates with at most three fraction digits, e.g. 47.123456 becomes "47.123" and
     * 8.5 stays "8.5".
     */
    private final DecimalFormat df = new DecimalFormat("##.###");
    private final Context context;
    private final MyPlacesAdapter myPlacesAdapter;
    private final Navigator navigator;
    private final LocalPlacesRepo localPlacesRepo;
    private final PredictionUpdateManager predictionUpdateManager;
    private final ErrorManager errorManager;
    private final Tracker tracker;

    @Inject
    public MyPlacesViewModel(@ActivityContext Context context,
                             MyPlacesAdapter myPlacesAdapter,
                             Navigator navigator,
                             LocalPlacesRepo localPlacesRepo,
                             PredictionUpdateManager predictionUpdateManager,
                             ErrorManager errorManager,
                             Tracker tracker) {
        this.context = context;
        this.myPlacesAdapter = myPlacesAdapter;
        this.navigator = navigator;
        this.localPlacesRepo = localPlacesRepo;
        this.predictionUpdateManager = predictionUpdateManager;
        this.errorManager = errorManager;
        this.tracker = tracker;
    }

    /**
     * Runs for each emission of the repository stream and passes the selected place along with the
     * list, so the adapter can mark it, then redraws the whole list.
     */
    private void onPlacesLoaded(List<LocalPlace> localPlaces) {
        noPlaces.set(localPlaces.isEmpty());
        myPlacesAdapter.updateData(localPlaces, localPlacesRepo.getSelectedPlace());
        myPlacesAdapter.notifyDataSetChanged();
    }

    private void onRenameCancelled(DialogInterface dialogInterface, int i) {
        clearLongClickedSelection();
    }

    /**
     * A tap during edit mode only leaves edit mode; otherwise it stores the tapped place as
     * selected, asks the view to update widgets and react to the new selection, and logs a
     * selection event.
     */
    private void onItemClick(int position) {
        if (refreshing.get()) {
            return;
        }

        if (currentSelectedPosition.get() != null) {
            clearLongClickedSelection();
        } else {
            localPlacesRepo.setSelectedPlace(myPlacesAdapter.getItem(position));
            getMvvmView().updateWidgets();
            getMvvmView().onSelectedPlaceUpdated();
            tracker.trackEvent(Tracker.Event.PlaceSelectedEvent.INSTANCE);
        }
    }

    private void onItemLongClick(int position) {
        if (refreshing.get()) {
            return;
        }

        // Long-clicking the item that is already marked toggles edit mode off; the Integer is
        // unboxed for the comparison with the int position.
        if (currentSelectedPosition.get() != null && currentSelectedPosition.get() == position) {
            clearLongClickedSelection();
        } else {
            // Clears any earlier mark before recording the new position, so at most one item is in
            // edit mode.
            clearLongClickedSelection();

            currentSelectedPosition.set(position);
            // A long-click also makes that place the selected one, unlike a tap during edit mode.
            localPlacesRepo.setSelectedPlace(myPlacesAdapter.getItem(position));
            getMvvmView().updateWidgets();

            getMvvmView().updateOptionsVisibility();
        }
    }

    private void onRefreshComplete() {
        refreshing.set(false);
        // Scrolls to the position the repository reports for the selected place once the refresh
        // has finished.
        getMvvmView().scrollTo(localPlacesRepo.getSelectedPlacePosition());
    }

    /**
     * Hands the failure to ErrorManager with the view's retry snackbar and onRefresh as the retry
     * action, so a retry repeats a network refresh.
     */
    private void onRefreshError(Throwable throwable) {
        refreshing.set(false);

        errorManager.showError(throwable,
                getMvvmView()::showRetrySnackbar,
                this::onRefresh,
                ScreenName.MY_PLACES);
    }

    @Override
    public void editCurrentItem() {
        // Does nothing unless an item was long-clicked.
        if (currentSelectedPosition.get() != null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent because setView below attaches it to the dialog.
            @SuppressLint("InflateParams") final View dialogView = inflater.inflate(R.layout.dialog_edit, null);
            final EditText editText = dialogView.findViewById(R.id.dialog_edit);
            // The place is captured now, so the positive button renames this exact place.
            final LocalPlace localPlace = myPlacesAdapter.getItem(currentSelectedPosition.get());

            ((TextView) dialogView.findViewById(R.id.dialog_coords)).setText(context.getString(R.string.myplaces_change_name_coords, df.format(localPlace.getLatitude()), df.format(localPlace.getLongitude())));
            editText.setText(localPlace.getName());

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.myplaces_change_name_title);
            builder.setMessage(context.getString(R.string.myplaces_change_name_text));
            Dialog dialog = builder
                    .setPositiveButton(R.string.myplaces_change_name_yes, (dialog1, which) -> {
                        // Input made only of whitespace trims to empty and is rejected with a
                        // snackbar instead of being saved.
                        final String newName = editText.getText().toString().trim();
                        if (!newName.isEmpty()) {
                            localPlacesRepo.changePlaceName(localPlace, newName);
                            getMvvmView().updateWidgets();
                        } else {
                            getMvvmView().showSnackbar(R.string.myplaces_snackbar_edit_not_possible, Snackbar.LENGTH_LONG);
                        }
                        // Edit mode ends after either outcome.
                        clearLongClickedSelection();
                    })
                    .setNegativeButton(R.string.myplaces_change_name_no, this::onRenameCancelled)
                    .setCancelable(false)
                    .setView(dialogView)
                    .create();
            // open the keyboard together with the dialog
            if (dialog.getWindow() != null) {
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }

            dialog.show();
        }
    }

    @Override
    public void clearLongClickedSelection() {
        // Also runs after rename, delete and cancel, and on a tap during edit mode;
        // updateOptionsVisibility lets the view hide the edit options.
        currentSelectedPosition.set(null);
        getMvvmView().updateOptionsVisibility();
    }

    @Override
    public void deleteCurrentItem() {
        if (currentSelectedPosition.get() != null) {
            // Deletes the adapter item at the marked position, then asks the view to update
            // widgets.
            localPlacesRepo.deletePlace(myPlacesAdapter.getItem(currentSelectedPosition.get()));
            getMvvmView().updateWidgets();
        }
        // Runs even when nothing was marked, which still refreshes the options visibility.
        clearLongClickedSelection();
    }

    @Override
    public void detachView() {
        // Resets the flag so a reattached view does not start out in the refreshing state.
        refreshing.set(false);
        super.detachView();
    }

    @Override
    public void attachView(MyPlacesMvvm.View mvvmView, Bundle savedState) {
        super.attachView(mvvmView, savedState);

        // These subscriptions go into the same disposable container that onRefresh hands to the
        // prediction update manager.
        disposable.add(localPlacesRepo.getAllPlacesObservable()
                .subscribe(this::onPlacesLoaded, Throwable::printStackTrace, Functions.EMPTY_ACTION));

        disposable.add(myPlacesAdapter.getClicks()
                .subscribe(this::onItemClick, Throwable::printStackTrace, Functions.EMPTY_ACTION));
        disposable.add(myPlacesAdapter.getLongClicks()
                .subscribe(this::onItemLongClick, Throwable::printStackTrace, Functions.EMPTY_ACTION));
    }

    @Override
    public ObservableField<Integer> getCurrentSelectedPosition() {
        return currentSelectedPosition;
    }

    @Override
    public ObservableBoolean isRefreshing() {
        return refreshing;
    }

    @Override
    public ObservableBoolean hasNoPlaces() {
        return noPlaces;
    }

    @Override
    public MyPlacesAdapter getAdapter() {
        return myPlacesAdapter;
    }

    @Override
    public void onAddClick(View view) {
        navigator.startActivity(AddPlacesActivity.class);
    }

    @Override
    public void onRefresh() {
        // The no-argument form, also used as the retry action, always refreshes from the network.
        onRefresh(true);
    }

    @Override
    public void onRefresh(boolean fromNetwork) {
        // Raised before the request and lowered again by onRefreshComplete or onRefreshError.
        refreshing.set(true);
        // Removes a retry snackbar that may remain from an earlier failed refresh.
        getMvvmView().hideRetrySnackbar();
        predictionUpdateManager.onRefreshShortPredictions(fromNetwork, disposable,
                this::onRefreshError,
                this::onRefreshComplete);
    }
}
