/*
 * Refreshes the full prediction for the widget as a WorkManager Rx worker. createWork asks
 * PredictionUpdateManager for the refresh and passes callbacks that log the refreshed place or, on
 * failure, log the error and sign the user out when it is an unauthorized one. The nested Factory
 * holds the injected repositories so the worker can be built with WorkManager's context and
 * parameters.
 */
package com.selvivex.hagelapp.widget

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters

import com.selvivex.hagelapp.data.local.LocalPlacesRepo
import com.selvivex.hagelapp.data.local.PreferencesRepo
import com.selvivex.hagelapp.data.model.local.LocalPlace
import com.selvivex.hagelapp.data.remote.RefreshTokenManager
import com.selvivex.hagelapp.injection.ChildWorkerFactory
import com.selvivex.hagelapp.manager.PredictionUpdateManager

import io.reactivex.Single

import timber.log.Timber as Logger

class WidgetWorker(
    val localPlacesRepo: LocalPlacesRepo,
    val updateManager: PredictionUpdateManager,
    val preferencesRepo: PreferencesRepo,
    appContext: Context,
    workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {
    /**
     * Any emitted place counts as success; errors from the Single are not mapped here and reach
     * WorkManager unchanged.
     */
    override fun createWork(): Single<ListenableWorker.Result> =
        refreshData()
            .map { ListenableWorker.Result.success() }

    private fun onRefreshSuccess(localPlace: LocalPlace) {
        Logger.d("Refreshed data for: ${localPlace.name}")
    }

    private fun refreshData(): Single<LocalPlace> {
        // Used only for the log line; with no selected place the log shows "null".
        val selectedPlace = localPlacesRepo.getSelectedPlace()
        Logger.d("Started updating ${selectedPlace?.name} for Widget.")
        return updateManager.onRefreshFullPrediction(
            { localPlace -> onRefreshSuccess(localPlace) },
            { throwable -> onRefreshError(throwable) }
        )
    }

    private fun onRefreshError(t: Throwable) =
        if (RefreshTokenManager.isUnauthorizedException(t)) {
            Logger.e(t, "No active session.")
            preferencesRepo.logOut()
        } else {
            Logger.e(t, "Could not update weather data.")
        }

    class Factory(
        val localPlacesRepo: LocalPlacesRepo,
        val updateManager: PredictionUpdateManager,
        val preferencesRepo: PreferencesRepo
    ) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): RxWorker =
            WidgetWorker(localPlacesRepo, updateManager, preferencesRepo, appContext, params)
    }

}
