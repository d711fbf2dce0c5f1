/*
 * Backs one row of the prediction list: init picks the entry at the row's position from the
 * selected place's 48-hour or 10-day list, depending on the stored time-period preference, and
 * then notifies bindings. The getters format that entry's temperatures and precipitation for
 * display. The day header and time text are read again from the selected place's lists by
 * position, not from the stored prediction, so they rely on init having been called with the same
 * position and on the preference being unchanged.
 */
package com.selvivex.hagelapp.ui.main.prediction.list

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.format.DateUtils
import com.selvivex.hagelapp.R
import com.selvivex.hagelapp.data.local.LocalPlacesRepo
import com.selvivex.hagelapp.data.local.PreferencesRepo
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction
import com.selvivex.hagelapp.injection.qualifier.ActivityContext
import com.selvivex.hagelapp.injection.scope.PerViewHolder
import com.selvivex.hagelapp.ui.base.viewmodel.RxBaseViewModel
import com.selvivex.hagelapp.util.Utils

@PerViewHolder
class PredictionListItemViewModel(
    private val preferencesRepo: PreferencesRepo,
    private val localPlacesRepo: LocalPlacesRepo,
    private val resources: Resources,
    @ActivityContext private val context: Context
) : RxBaseViewModel<PredictionListItemMvvm.View>(), PredictionListItemMvvm.ViewModel {


    private var prediction: Prediction? = null
    override fun getPrediction() = prediction
    override fun setPrediction(value: Prediction?) { prediction = value }

    private var position = 0

    override fun init(position: Int) {
        this.position = position
        // With no selected place or no full prediction, the chain yields null and every
        // prediction-based getter falls back to null or "-".
        prediction = localPlacesRepo.selectedPlace?.fullPrediction?.run {
            if (shortPredictionSelected) prediction48HList?.getOrNull(position) else prediction10TList?.get(position)
        }
        notifyChange()
    }

    @Suppress("DEPRECATION")
    @SuppressLint("InlinedApi")
    override fun getHeaderDayText(): String? {

        // Header text is chosen by the live preference, so it follows the same list that init used
        // only while the preference is unchanged.
        return when {
            preferencesRepo.timePeriodShortPrediction -> {
                localPlacesRepo.selectedPlace?.fullPrediction?.prediction48HList?.getOrNull(position)
                    ?.let { prediction10T ->
                        prediction10T.tag?.let { tag ->
                            // Only the first entry of a day gets a day header
                            val zeitraumAb = localPlacesRepo.selectedPlace?.fullPrediction?.prediction48HList?.first { it.tag == tag }?.zeitraumAb
                            // Returning here exits the whole getter: if rows 0 to 3 share a tag,
                            // only row 0 matches the first entry's zeitraumAb, and rows 1 to 3 get
                            // no header.
                            if (zeitraumAb != prediction10T.zeitraumAb) return null

                            // API 26 and above passes Calendar.SHORT_STANDALONE as the style
                            // argument to Utils.getTitleForDay; older versions pass
                            // DateUtils.FORMAT_SHOW_WEEKDAY.
                            val day = Utils.getTitleForDay(context, tag, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) java.util.Calendar.SHORT_STANDALONE else DateUtils.FORMAT_SHOW_WEEKDAY)
                            val date = Utils.getShortDate(tag)
                            with(Utils) { tag.toCalendar() }.let {
                                // Yesterday, today and tomorrow show only the day title; any other
                                // day appends the short date as "day, date".
                                if (with(Utils) { it.isYesterday || it.isToday || it.isTomorrow }) {
                                    day
                                } else {
                                    "$day, $date"
                                }
                            }
                        }
                    }
            }
            else -> {
                // The 10-day branch has no first-of-day check, so every row whose entry has a tag
                // gets a header.
                localPlacesRepo.selectedPlace?.fullPrediction?.prediction10TList?.getOrNull(position)
                    ?.let { prediction10T ->
                        prediction10T.tag?.let { tag ->
                            val day = Utils.getTitleForDay(context, tag, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) java.util.Calendar.SHORT_STANDALONE else DateUtils.FORMAT_SHOW_WEEKDAY)
                            val date = Utils.getShortDate(tag)
                            with(Utils) { tag.toCalendar() }.let {
                                if (with(Utils) { it.isYesterday || it.isToday || it.isTomorrow }) {
                                    day
                                } else {
                                    "$day, $date"
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Read on each access, so init always uses the preference as it is at call time.
     */
    private val shortPredictionSelected: Boolean
        get() = preferencesRepo.timePeriodShortPrediction
    /**
     * Falls back to tempMittel when tempMax is missing.
     */
    override fun getHeaderTemperatureMax(): Double?
        = prediction?.tempMax ?: prediction?.tempMittel

    /**
     * A minimum is shown only alongside a real tempMax; an entry with only tempMittel yields a
     * single value from the max getter.
     */
    override fun getHeaderTemperatureMin(): Double?
        = prediction?.tempMax?.let { prediction?.tempMin }
    override fun getHeaderTimeText(): String?
        = when {
            // Time text exists only in short mode, taken from the 48-hour entry's zeitraumAb; the
            // 10-day view shows none.
            preferencesRepo.timePeriodShortPrediction -> {
                localPlacesRepo.selectedPlace?.fullPrediction?.prediction48HList?.getOrNull(position)?.zeitraumAb
            }
            else -> null
        }
    /**
     * A missing amount counts as 0.0 and shows "-"; 0.1 up to below 1.0 shows "<1 mm"; otherwise
     * the value is rounded, so 2.6 gives "3" followed by the mm unit string.
     */
    override fun getPrecipitationText(): String
        = when {
            (prediction?.niederschlag ?: 0.0) < 0.1 -> "-"
            (prediction?.niederschlag ?: 0.0) < 1.0 -> "<1 mm"
            else -> "${Math.round(prediction?.niederschlag ?: 0.0)} ${resources.getString(R.string.prediction_chart_axis_mm)}"
        }

}
