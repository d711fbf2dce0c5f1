/*
 * Drives the forecast screen for the place chosen in LocalPlacesRepo by copying repository and
 * preference values into observable fields the view binds to, and by deciding when to fetch a full
 * prediction through PredictionUpdateManager. When a fetch succeeds, it tells the view, the
 * widgets, both refresh managers and the list adapter to redraw. attachView subscribes to place
 * changes and to the period and list-mode preference streams, and each subscription is collected
 * in the base class's disposable. onRefresh is the only place loggedIn is set, so the click
 * handlers and period setters only see a correct login state after it has run.
 */
package com.selvivex.hagelapp.ui.main.prediction

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.android.material.snackbar.Snackbar
import com.selvivex.hagelapp.R
import com.selvivex.hagelapp.data.local.LocalPlacesRepo
import com.selvivex.hagelapp.data.local.PreferencesRepo
import com.selvivex.hagelapp.data.model.local.LocalPlace
import com.selvivex.hagelapp.injection.qualifier.ActivityContext
import com.selvivex.hagelapp.injection.scope.PerFragment
import com.selvivex.hagelapp.manager.ChartManager
import com.selvivex.hagelapp.manager.ErrorManager
import com.selvivex.hagelapp.manager.PredictionUpdateManager
import com.selvivex.hagelapp.ui.ScreenName
import com.selvivex.hagelapp.ui.base.navigator.Navigator
import com.selvivex.hagelapp.ui.base.viewmodel.RxBaseViewModel
import com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartRefreshManager
import com.selvivex.hagelapp.ui.main.prediction.detail.PredictionItemRefreshManager
import com.selvivex.hagelapp.ui.main.prediction.list.PredictionAdapter
import com.selvivex.hagelapp.ui.myplaces.addplaces.AddPlacesActivity
import com.selvivex.hagelapp.ui.myplaces.master.MyPlacesActivity
import com.selvivex.hagelapp.util.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.Calendar

@PerFragment
class PredictionViewModel(
        @ActivityContext private val context: Context,
        private val navigator: Navigator,
        private val preferencesRepo: PreferencesRepo,
        private val localPlacesRepo: LocalPlacesRepo,
        private val errorManager: ErrorManager,
        private val predictionUpdateManager: PredictionUpdateManager,
        private val chartRefreshManager: ChartRefreshManager,
        private val predictionItemRefreshManager: PredictionItemRefreshManager
) : RxBaseViewModel<PredictionMvvm.View>(), PredictionMvvm.ViewModel {

    private val selectedPlace: ObservableField<LocalPlace?> = ObservableField()
    override fun getSelectedPlace() = selectedPlace
    /**
     * Starts in 48-hour mode until refresh copies the stored timePeriodShortPrediction preference.
     */
    private val timePeriodShort = ObservableBoolean(true)
    override fun getTimePeriodShort() = timePeriodShort
    private val loggedIn: ObservableBoolean = ObservableBoolean(false)
    override fun getLoggedIn() = loggedIn
    private val refreshing = ObservableBoolean(false)
    override fun getRefreshing() = refreshing
    /**
     * Seeded from the stored preference so the first frame already shows the right layout, before
     * the preference subscription in attachView emits.
     */
    private val showList = ObservableBoolean(preferencesRepo.showPredictionAsList)
    override fun getShowList() = showList
    /**
     * The adapter reports a tapped row's position back through onListItemClick.
     */
    private val predictionListAdapter = PredictionAdapter(localPlacesRepo,
            preferencesRepo,
            this::onListItemClick)
    override fun getPredictionListAdapter() = predictionListAdapter

    /**
     * With force set, the fetch runs even when isFullPredictionUpdateNeeded says the place is
     * current. dataChanged is handed to the view's onDataChanged on success. refreshing stays true
     * until onRefreshSuccess or onRefreshError clears it.
     */
    private fun refresh(force: Boolean = false, dataChanged: Boolean = false) {
        refreshing.set(true)
        selectedPlace.set(localPlacesRepo.selectedPlace)
        timePeriodShort.set(preferencesRepo.timePeriodShortPrediction)
        selectedPlace.get()?.let { place ->
            if (force || PredictionUpdateManager.isFullPredictionUpdateNeeded(place)) {
                disposable.add(
                        predictionUpdateManager.onRefreshFullPrediction(
                                { onRefreshSuccess(dataChanged) },
                                { throwable -> onRefreshError(throwable) }
                        ).subscribe()
                )
            } else {
                // Nothing to fetch, so the spinner set above is cleared at once, as it is when no
                // place is selected.
                refreshing.set(false)
            }
        } ?: refreshing.set(false)
    }

    override fun attachView(view: PredictionMvvm.View?, bundle: Bundle?) {
        super.attachView(view, bundle)
        // Only a non-null selected place triggers a fetch, and that fetch is forced and marked as
        // changed so the view redraws for the new place; stream errors are only logged.
        disposable.add(localPlacesRepo.selectedPlaceChangedSubject.hide().subscribe({
            if (it != null) {
                refresh(true, true)
            }
        }, { Timber.e(it) }))
        // Switches to the main thread before touching the view and the adapter, because the
        // preference may emit from another thread.
        disposable.add(preferencesRepo.timePeriodShortPredictionObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvvmView?.onDataChanged(true)
                    predictionListAdapter.notifyDataSetChanged()
                }))
        disposable.add(preferencesRepo.showPredictionAsListObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Uses the view passed into attachView rather than mvvmView, and also updates
                    // the bound showList field.
                    view?.showList(it)
                    showList.set(it)
                }))
    }

    /**
     * Tapping a list row turns list mode off in preferences and opens the tab at the same
     * position.
     */
    private fun onListItemClick(it: Int) {
        preferencesRepo.showPredictionAsList = false
        mvvmView?.selectTab(it, true)
    }

    /**
     * If both the 10-day and 48-hour lists of the current place still hold entries, the old data
     * is kept on screen and only flagged as outdated. Otherwise a retry snackbar calls refresh()
     * with its defaults, so the retry fetches only if an update is still needed. The spinner is
     * cleared in every case.
     */
    private fun onRefreshError(e: Throwable) {
        errorManager.showError(e,
                {
                    if (selectedPlace.get()?.fullPrediction?.prediction10TList?.isNotEmpty() == true &&
                            selectedPlace.get()?.fullPrediction?.prediction48HList?.isNotEmpty() == true) {
                        mvvmView?.showSnackbar(R.string.snackbar_data_old, Snackbar.LENGTH_LONG)
                    } else {
                        mvvmView?.showRetrySnackbar(R.string.snackbar_could_not_load, Runnable { refresh() })
                    }
                },
                ScreenName.FORECAST)
        refreshing.set(false)
    }

    /**
     * Widgets are updated after the view and before the chart and item managers and the list
     * adapter, so all of them read the same freshly stored prediction.
     */
    fun onRefreshSuccess(dataChanged: Boolean) {
        mvvmView?.onDataChanged(dataChanged)
        mvvmView?.updateWidgets()
        refreshing.set(false)
        chartRefreshManager.refresh()
        predictionItemRefreshManager.refresh()
        predictionListAdapter.notifyDataSetChanged()
    }

    /**
     * Clears the spinner so the flag does not stay set after the view is gone.
     */
    override fun detachView() {
        refreshing.set(false)
        super.detachView()
    }

    // Only the first entry of a day gets the day title, the others an empty line
    override fun getTabText(position: Int): String? = if (preferencesRepo.timePeriodShortPrediction) {
        "${
        localPlacesRepo.selectedPlace?.fullPrediction?.prediction48HList?.getOrNull(position)?.let {
            if (localPlacesRepo.selectedPlace?.fullPrediction?.prediction48HList
                            ?.first { it1 -> it.tag == it1.tag }?.zeitraumAb != it.zeitraumAb) ""
            else it.tag?.let {
                Utils.getTitleForDay(context,
                        it,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Calendar.SHORT_STANDALONE
                        else Calendar.SHORT) }
        }
        }\n${localPlacesRepo.selectedPlace?.fullPrediction?.prediction48HList?.getOrNull(position)?.zeitraumAb}"
    } else {
        // 10-day tabs pass the position as a day offset to getShortTitleForDay and put the entry's
        // short date on the second line. For example, position 2 gives the title for two days
        // ahead above that entry's date. A position past the list end gives null.
        localPlacesRepo.selectedPlace?.fullPrediction?.prediction10TList?.getOrNull(position)?.let {
            "${Utils.getShortTitleForDay(context,
                    position,
                    true,
                    true)}\n${it.tag?.let(Utils::getShortDate)}"
        }
    }

    override fun notLoggedInCLick() {
        navigator.startLoginActivity(ScreenName.FORECAST)
    }

    /**
     * Relies on loggedIn from the last onRefresh call.
     */
    override fun onNoPlacesClick(v: View) {
        if (!loggedIn.get()) {
            Utils.youNeedToBeLoggedIn(context, navigator)
        } else {
            navigator.startActivity(AddPlacesActivity::class.java)
        }
    }

    /**
     * When the user is logged out, selectedPlace is cleared so the view falls back to its
     * logged-out state, and no fetch is started.
     */
    override fun onRefresh(force: Boolean, dataChanged: Boolean) {
        loggedIn.set(preferencesRepo.isLoggedIn)
        if (!loggedIn.get()) {
            selectedPlace.set(null)
            return
        }
        refresh(force, dataChanged)
    }

    /**
     * A swipe always forces a fetch but reports the data as unchanged to the view.
     */
    override fun onSwipeToRefresh() {
        refresh(force = true)
    }

    override fun onTitleClick(v: View) {
        if (!loggedIn.get()) {
            Utils.youNeedToBeLoggedIn(context, navigator)
        } else {
            navigator.startActivity(MyPlacesActivity::class.java)
        }
    }

    /**
     * Does nothing without a login or a selected place. The 10-day chart type is WIND_10 when wind
     * is selected and PREC_10 otherwise. The field and the stored preference are both switched,
     * then the chart and item views redraw from the prediction already held, without a new fetch.
     */
    override fun setTimePeriodDays(value: Boolean) {
        if (loggedIn.get() && selectedPlace.get() != null) {
            preferencesRepo.setChartTypeFor10(
                    if (preferencesRepo.isWindSelected) ChartManager.ChartType.WIND_10
                    else ChartManager.ChartType.PREC_10)
            timePeriodShort.set(false)
            preferencesRepo.timePeriodShortPrediction = false
            chartRefreshManager.refresh()
            predictionItemRefreshManager.refresh()
        }
    }

    /**
     * Mirror of setTimePeriodDays for 48-hour mode, choosing WIND_48 or TEMP_48.
     */
    override fun setTimePeriodHours() {
        if (loggedIn.get() && selectedPlace.get() != null) {
            preferencesRepo.setChartTypeFor48(
                    if (preferencesRepo.isWindSelected) ChartManager.ChartType.WIND_48
                    else ChartManager.ChartType.TEMP_48)
            timePeriodShort.set(true)
            preferencesRepo.timePeriodShortPrediction = true
            chartRefreshManager.refresh()
            predictionItemRefreshManager.refresh()
        }
    }

    /**
     * Flips the stored list-mode flag; showList is not set here. When leaving list mode, the first
     * tab is selected.
     */
    override fun toggleShowAsList() {
        preferencesRepo.showPredictionAsList = !preferencesRepo.showPredictionAsList
        if (!preferencesRepo.showPredictionAsList) {
            mvvmView?.selectTab(0, true)
        }
    }
}
