/*
 * Holds one forecast entry, picked by position from the selected place's full prediction, and
 * turns it into the text and flags the layout binds to. Which list the position indexes depends on
 * the short-period preference, which is read anew on every call. init loads the entry and reloads
 * it on each refresh event on the main thread; each reload ends in notifyChange so bound getters
 * are re-read. The click handlers open a dialog, a video player or a web page.
 */
package com.selvivex.hagelapp.ui.main.prediction.detail

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.selvivex.hagelapp.R
import com.selvivex.hagelapp.data.local.LocalPlacesRepo
import com.selvivex.hagelapp.data.local.PreferencesRepo
import com.selvivex.hagelapp.data.model.local.prediction.FullPrediction
import com.selvivex.hagelapp.data.model.remote.SunMoonPrediction
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Trend
import com.selvivex.hagelapp.data.remote.HagelApi
import com.selvivex.hagelapp.injection.qualifier.ActivityContext
import com.selvivex.hagelapp.injection.scope.PerFragment
import com.selvivex.hagelapp.ui.base.navigator.Navigator
import com.selvivex.hagelapp.ui.base.viewmodel.RxBaseViewModel
import com.selvivex.hagelapp.ui.webview.WebActivity
import com.selvivex.hagelapp.util.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

@PerFragment
class PredictionItemViewModel(
        @ActivityContext private val context: Context,
        private val navigator: Navigator,
        private val localPlacesRepo: LocalPlacesRepo,
        private val preferencesRepo: PreferencesRepo,
        private val resources: Resources,
        private val hagelApi: HagelApi,
        private val refreshManager: PredictionItemRefreshManager
) : RxBaseViewModel<PredictionItemMvvm.View>(), PredictionItemMvvm.ViewModel {

    private var prediction: Prediction? = null
    override fun getPrediction() = prediction
    override fun setPrediction(value: Prediction?) { prediction = value }

    private val fullPrediction: FullPrediction?
        get() = localPlacesRepo.selectedPlace?.fullPrediction

    private val shortPredictionSelected: Boolean
        get() = preferencesRepo.timePeriodShortPrediction

    /**
     * With no maximum, the mean temperature is shown as the header value and the minimum getter
     * returns null, so such an entry shows one temperature instead of a range.
     */
    override fun getHeaderTemperatureMax(): Double?
        = prediction?.tempMax ?: prediction?.tempMittel

    override fun getHeaderTemperatureMin(): Double?
        = prediction?.let { if (it.tempMax != null) it.tempMin else null }

    override fun getPrecipitationProbabilityAbove1Text(): String?
        = prediction?.precipitationProbabilityAbove1?.precipitationProbabilityAboveText(resources)

    override fun getPrecipitationProbabilityAbove2Text(): String?
        = prediction?.precipitationProbabilityAbove2?.precipitationProbabilityAboveText(resources)


    override fun getPrecipitationProbabilityAbove3Text(): String?
        = prediction?.precipitationProbabilityAbove3?.precipitationProbabilityAboveText(resources)

    /**
     * A missing amount counts as 0.0. Examples: 0.05 gives "-", 0.5 gives "<1 mm", and 2.6 rounds
     * to "3" followed by the millimetre unit string.
     */
    override fun getPrecipitationText(): String?
        = when {
            (prediction?.niederschlag ?: 0.0) < 0.1 -> "-"
            (prediction?.niederschlag ?: 0.0) < 1 -> "<1 mm"
            else -> "${Math.round(prediction?.niederschlag ?: 0.0)} ${resources.getString(R.string.prediction_chart_axis_mm)}"
        }

    /**
     * True only in the long-period mode, and only for the entry whose tag equals the sun and moon
     * date; a missing prediction on either side gives false.
     */
    override fun getShowSunMoonPrediction(): Boolean
        = !shortPredictionSelected
                && fullPrediction?.sunMoonPrediction?.let { it.sunMoonDate == prediction?.tag } == true

    /**
     * True only when the tag parses to today's date; a missing tag, or one toCalendar cannot turn
     * into a calendar, gives false.
     */
    override fun getShowVegetation(): Boolean
        = prediction?.tag?.let { tag -> with(Utils) { tag.toCalendar()?.isToday } } ?: false

    /**
     * Thunderstorm warnings count at level 1 or 2, the other warnings only at 1; no prediction
     * means no warnings.
     */
    override fun getShowWarnings(): Boolean
        = prediction?.run {
            warnungFrost == 1 ||
                    warnungGewitter == 1 ||
                    warnungGewitter == 2 ||
                    warnungWind == 1 ||
                    warnungNiederschlag == 1
        } ?: false

    override fun getSunMoonPrediction(): SunMoonPrediction?
        = fullPrediction?.sunMoonPrediction

    /**
     * Only the part of the trend date before its first space is compared with the tag, so anything
     * after that space is ignored; the first match wins, and null comes back when none matches.
     */
    override fun getTrend(): Trend?
        = localPlacesRepo
                .selectedPlace
                ?.fullPrediction
                ?.trendList
                ?.firstOrNull { trend -> trend.getDate().substringBefore(" ") == prediction?.tag }

    /**
     * Cuts the trend date after the first dot at index 6 or later and puts the result into the
     * subtitle string; with no such dot, indexOf returns -1 and the subtitle gets an empty string.
     */
    override fun getTrendTitle(): String?
        = trend
                ?.getDate()
                ?.let { date -> date.substring(0, date.indexOf(".", startIndex = 6) + 1) }
                ?.let { resources.getString(R.string.prediction_trend_subtitle, it) }

    override fun getVegetationVsAverage(): Int?
        = localPlacesRepo.selectedPlace?.fullPrediction?.vegetationProgressVsAverage

    override fun getVegetationVsLastYear(): Int?
        = localPlacesRepo.selectedPlace?.fullPrediction?.vegetationProgressVsLastYear

    override fun getWindRichtungsText(): String?
        = prediction?.windRichtungsText(resources)

    /**
     * Loads the entry right away, then reloads the same position on every refresh emission; the
     * subscription is held with the view model's other disposables.
     */
    override fun init(position: Int) {
        updatePrediction(position)

        disposable.add(
                refreshManager.onRefreshObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { updatePrediction(position) }
        )
    }

    //region Dialog & Popup Listeners
    override fun onPrecipitationInfoClick(view: View) {
        val dialog: AlertDialog.Builder = AlertDialog.Builder(context)
        dialog.setTitle(R.string.dialog_precipitation_title)
        dialog.setMessage(R.string.dialog_precipitation_text)
        dialog
                .setPositiveButton(R.string.dialog_precipitation_ok) { dialogInterface, _ -> dialogInterface.dismiss() }
                .setCancelable(true)
                .show()
    }

    /**
     * Fetches the config on each click; a missing config, a missing URL and an error all end in
     * the same snackbar.
     */
    override fun onShowExplanationVideoClick(view: View) {
        disposable.add(
                hagelApi.config.subscribe({
                    it?.explanationVideoUrl?.let(navigator::startPlayerActivity)
                            ?: onVideoLoadingFailed()
                }, {
                    Timber.e(it)
                    onVideoLoadingFailed()
                })
        )
    }

    override fun onPredictionPrecipitationInfoClick(view: View) {
        navigator.startActivity(WebActivity::class.java, "com.selvivex.hagelapp.data.model.remote.config.prec_prob")
    }
    //endregion

    //region Helpers


    private fun onVideoLoadingFailed() {
        // Nothing is shown when no view is attached.
        mvvmView?.showSnackbar(VIDEO_LOADING_ERROR, Snackbar.LENGTH_LONG)
    }

    private fun updatePrediction(position: Int) {
        // An out-of-range position yields null in the 48-hour list, but the 10-day list is indexed
        // directly, so the position must lie within it.
        prediction = when {
            shortPredictionSelected -> fullPrediction
                    ?.prediction48HList
                    ?.getOrNull(position)
            else -> fullPrediction
                    ?.prediction10TList
                    ?.let { it[position] }
        }
        notifyChange()
    }

    companion object {

        private const val VIDEO_LOADING_ERROR = "Das Video kann derzeit nicht geladen werden"
    }
    //endregion
}
