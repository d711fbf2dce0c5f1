/*
 * Drives the prediction chart for the selected place. It picks the 48-hour or 10-day prediction
 * list from the local places repository, depending on a stored time-period preference, and pairs
 * it with the stored chart type for that period. The result goes to a behavior subject and to the
 * attached view. After attachView, every emission from login state, the refresh manager or the
 * list-display preference triggers that redraw. Each redraw also rebuilds the axis labels, day
 * captions and per-day rain sums, then calls notifyChange once so bound views re-read the getters.
 */
package com.selvivex.hagelapp.ui.main.prediction.chartitem

import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.selvivex.hagelapp.R
import com.selvivex.hagelapp.data.local.LocalPlacesRepo
import com.selvivex.hagelapp.data.local.PreferencesRepo
import com.selvivex.hagelapp.data.model.local.prediction.FullPrediction
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction
import com.selvivex.hagelapp.injection.qualifier.ApplicationContext
import com.selvivex.hagelapp.injection.scope.PerFragment
import com.selvivex.hagelapp.manager.ChartManager.ChartType
import com.selvivex.hagelapp.manager.ChartManager.ChartType.PREC_10
import com.selvivex.hagelapp.manager.ChartManager.ChartType.TEMP_48
import com.selvivex.hagelapp.manager.ChartManager.ChartType.WIND_10
import com.selvivex.hagelapp.manager.ChartManager.ChartType.WIND_48
import com.selvivex.hagelapp.ui.base.viewmodel.RxBaseViewModel
import com.selvivex.hagelapp.util.Utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.subjects.BehaviorSubject

import java.util.Calendar
import java.util.Locale

import kotlin.math.ceil
import kotlin.math.pow

import timber.log.Timber

@PerFragment
class ChartViewModel(
    @ApplicationContext private val context: Context,
    private val localPlacesRepo: LocalPlacesRepo,
    private val preferencesRepo: PreferencesRepo,
    private val refreshManager: ChartRefreshManager
) : RxBaseViewModel<ChartMvvm.View>(), ChartMvvm.ViewModel {
    /**
     * Index of the highlighted day; the setter calls notifyChange so colors from getDayTextColor
     * are re-read for the new selection.
     */
    private var selectedDayIndex = 0
    override fun getSelectedDayIndex() = selectedDayIndex
    override fun setSelectedDayIndex(value: Int) {
            selectedDayIndex = value
            notifyChange()
        }

    private var leftLabel: String = ""
    override fun getLeftLabel() = leftLabel
    override fun setLeftLabel(value: String) { leftLabel = value }

    private var rightLabel: String? = null
    override fun getRightLabel() = rightLabel
    override fun setRightLabel(value: String?) { rightLabel = value }

    /**
     * Switched between red (temperature) and green (wind) by updateLabels; the left axis color
     * stays blue for every chart type.
     */
    private var rightLabelColorRes = R.color.axisRed
    override fun getRightLabelColorRes() = rightLabelColorRes
    private val leftLabelColorRes = R.color.axisBlue
    override fun getLeftLabelColorRes() = leftLabelColorRes
    private var firstDay: String? = null
    override fun getFirstDay() = firstDay
    override fun setFirstDay(value: String?) { firstDay = value }
    private var middleDay: String? = null
    override fun getMiddleDay() = middleDay
    override fun setMiddleDay(value: String?) { middleDay = value }
    private var lastDay: String? = null
    override fun getLastDay() = lastDay
    override fun setLastDay(value: String?) { lastDay = value }
    /**
     * The three sums stay null for 10-day charts and are only filled by updatePrecipitationValues
     * on 48-hour charts.
     */
    private var firstDaySum: String? = null
    override fun getFirstDaySum() = firstDaySum
    override fun setFirstDaySum(value: String?) { firstDaySum = value }
    private var middleDaySum: String? = null
    override fun getMiddleDaySum() = middleDaySum
    override fun setMiddleDaySum(value: String?) { middleDaySum = value }
    private var lastDaySum: String? = null
    override fun getLastDaySum() = lastDaySum
    override fun setLastDaySum(value: String?) { lastDaySum = value }
    /**
     * True for PREC_10 and WIND_10; recomputed on every updateLabels call.
     */
    private var isT10Diagram: Boolean = false
    override fun isT10Diagram() = isT10Diagram
    override fun setT10Diagram(value: Boolean) { isT10Diagram = value }
    /**
     * A BehaviorSubject replays the most recent ChartData to late subscribers, so a new observer
     * gets the current chart at once.
     */
    private val chartDataBehaviorSubject: BehaviorSubject<ChartData> = BehaviorSubject.create()
    override fun getChartDataBehaviorSubject() = chartDataBehaviorSubject
    /**
     * Read from preferences on each access rather than cached, so a setter that stores a new type
     * takes effect on the next updateChartData.
     */
    private val currentChartType: ChartType
        get() = if (preferencesRepo.getTimePeriodShortPrediction()) {
            preferencesRepo.getChartTypeFor48()
        } else {
            preferencesRepo.getChartTypeFor10()
        }

    /**
     * Null when no place is selected or it has no fullPrediction; updateChartData then does
     * nothing at all.
     */
    private val selectedList: List<Prediction>?
        get() = localPlacesRepo.getSelectedPlace()?.fullPrediction?.run {
            if (preferencesRepo.getTimePeriodShortPrediction()) {
                prediction48HList
            } else {
                prediction10TList
            }
        }

    /**
     * The three sources are merged, so any one of them emitting redraws the chart with animation
     * on the main thread; the subscription is kept in disposable.
     */
    override fun attachView(view: ChartMvvm.View, bundle: Bundle?) {
        super.attachView(view, bundle)

        disposable.add(Observable.merge(Observable.wrap(preferencesRepo.isLoggedInObservable()),
                refreshManager.getOnRefreshObservable(),
                Observable.wrap(preferencesRepo.getShowPredictionAsListObservable()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateChartData(true) })
    }

    // Weekend days are recognized by their abbreviated names starting with "sa" or "so"
    override fun isWeekend(dayIndex: Int): Boolean {
        // getDay yields an empty string when no title is found, and such a day is never treated as
        // weekend.
        val dayName = getDay(dayIndex).lowercase(Locale.getDefault())
        return dayName.startsWith("sa") || dayName.startsWith("so")
    }

    override fun getDay(dayIndex: Int): String {
        return Utils.getShortTitleForDay(context, dayIndex, false) ?: ""
    }

    override fun getDayTextColor(dayIndex: Int): Int {
        // The selected day wins over the weekend color; the chosen resource id is resolved to a
        // color int through ContextCompat.
        return when {
            dayIndex == selectedDayIndex -> R.color.colorAccent
            isWeekend(dayIndex)          -> R.color.lineRed
            else                         -> R.color.barBlack
        }.let { ContextCompat.getColor(context, it) }
    }

    private fun round(value: Double, decimals: Int): Double {
        require(decimals >= 0)
        val factor = 10.0.pow(decimals).toLong()
        return Math.round(value * factor) / factor.toDouble()
    }
    /**
     * Acts only when logged in with a selected place. It stores both the wind flag and the 48-hour
     * chart type before redrawing, because currentChartType reads the type back from preferences.
     */
    override fun set48ChartToTemp() {
        if (preferencesRepo.isLoggedIn() && localPlacesRepo.getSelectedPlace() != null) {
            preferencesRepo.setWindSelected(false)
            preferencesRepo.setChartTypeFor48(ChartType.TEMP_48)
            updateChartData(true)
        }
    }

    override fun set48ChartToWind() {
        if (preferencesRepo.isLoggedIn() && localPlacesRepo.getSelectedPlace() != null) {
            preferencesRepo.setWindSelected(true)
            preferencesRepo.setChartTypeFor48(ChartType.WIND_48)
            updateChartData(true)
        }
    }

    /**
     * For the 10-day period the non-wind option is PREC_10; otherwise it follows the same guard
     * and order as the 48-hour setters.
     */
    override fun set10ChartToTemp() {
        if (preferencesRepo.isLoggedIn() && localPlacesRepo.getSelectedPlace() != null) {
            preferencesRepo.setWindSelected(false)
            preferencesRepo.setChartTypeFor10(ChartType.PREC_10)
            updateChartData(true)
        }
    }

    override fun set10ChartToWind() {
        if (preferencesRepo.isLoggedIn() && localPlacesRepo.getSelectedPlace() != null) {
            preferencesRepo.setWindSelected(true)
            preferencesRepo.setChartTypeFor10(ChartType.WIND_10)
            updateChartData(true)
        }
    }

    /**
     * Every shown caller passes true, so the false default is only used by callers outside this
     * class.
     */
    private fun updateChartData(animate: Boolean = false) {
        selectedList?.let { predictionList ->
            val data = ChartData(currentChartType, predictionList)
            // The subject is fed before the view is called, so subscribers and the view see the
            // same ChartData instance.
            chartDataBehaviorSubject.onNext(data)
            // The third argument is true when the prediction is not shown as a list, i.e. when the
            // chart itself should be visible.
            getMvvmView().showNewChartData(data, animate, !preferencesRepo.getShowPredictionAsList())

            // currentChartType is read from preferences again here, so labels match the type just
            // emitted unless preferences change in between.
            updateLabels(currentChartType, localPlacesRepo
                    .getSelectedPlace()
                    ?.fullPrediction)
        }
    }

    private fun updateLabels(chartType: ChartType, fullPrediction: FullPrediction?) {
        // Cleared up front so it stays null unless a 48-hour branch sets it and the view asks for
        // a last day.
        lastDay = null
        isT10Diagram = chartType == ChartType.PREC_10 || chartType == WIND_10
        when (chartType) {
            TEMP_48      -> {
                // Sums are reset before updatePrecipitationValues so that stale values don't
                // remain when the day count is neither two nor three.
                firstDaySum = null
                middleDaySum = null
                lastDaySum= null
                firstDay = context.getString(R.string.today)
                updatePrecipitationValues(fullPrediction)
                middleDay = context.getString(R.string.tomorrow)
                if (getMvvmView().getShowLastDay()) {
                    // The caption comes from the tag of the last 48-hour entry; on API 26 and up
                    // the standalone short form is requested.
                    lastDay = fullPrediction
                        ?.prediction48HList
                        ?.lastOrNull()
                        ?.tag
                        ?.let { Utils.getTitleForDay(context, it, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Calendar.SHORT_STANDALONE else Calendar.SHORT) }
                }
                leftLabel = context.getString(R.string.prediction_chart_axis_mm)
                rightLabel = context.getString(R.string.prediction_chart_axis_c)
                rightLabelColorRes = R.color.axisRed
            }
            WIND_48      -> {
                firstDaySum = null
                middleDaySum = null
                lastDaySum = null
                firstDay = context.getString(R.string.today)
                updatePrecipitationValues(fullPrediction)
                middleDay = context.getString(R.string.tomorrow)
                if (getMvvmView().getShowLastDay()) {
                    lastDay = fullPrediction
                        ?.prediction48HList
                        ?.lastOrNull()
                        ?.tag
                        ?.let { Utils.getTitleForDay(context, it, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Calendar.SHORT_STANDALONE else Calendar.SHORT) }
                }
                leftLabel = context.getString(R.string.prediction_chart_axis_mm)
                rightLabel = context.getString(R.string.prediction_chart_axis_kmh)
                rightLabelColorRes = R.color.axisGreen
            }
            PREC_10      -> {
                // For 10-day charts, middleDay holds the date of the last entry, so the axis shows
                // only start and end dates.
                firstDay = fullPrediction?.prediction10TList?.firstOrNull()?.tag?.let { Utils.getShortDate(it) }
                middleDay = fullPrediction?.prediction10TList?.lastOrNull()?.tag?.let { Utils.getShortDate(it) }
                leftLabel = context.getString(R.string.prediction_chart_axis_mm)
                rightLabel = context.getString(R.string.prediction_chart_axis_c)
                rightLabelColorRes = R.color.axisRed
                firstDaySum = null
                middleDaySum = null
                lastDaySum = null
            }
            WIND_10      -> {
                firstDay = fullPrediction?.prediction10TList?.firstOrNull()?.tag?.let { Utils.getShortDate(it) }
                middleDay = fullPrediction?.prediction10TList?.lastOrNull()?.tag?.let { Utils.getShortDate(it) }
                leftLabel = context.getString(R.string.prediction_chart_axis_mm)
                rightLabel = context.getString(R.string.prediction_chart_axis_kmh)
                rightLabelColorRes = R.color.axisGreen
                firstDaySum = null
                middleDaySum = null
                lastDaySum = null
            }
            else         -> {}
        }
        // Called once after all fields are set, so bindings never see a half-updated mix of
        // labels.
        notifyChange()
    }
    /**
     * Maps per-day rain sums onto the three caption slots. With two distinct tags, the first
     * entry's tag fills firstDaySum and the last entry's tag fills middleDaySum. With three, the
     * first and last tags fill the outer slots and the remaining tag fills the middle one. Any
     * other count leaves all sums null.
     */
    private fun updatePrecipitationValues(prediction: FullPrediction?) {
        val niederschlagSums = getNiederschlagSums(prediction)
        val weekDays = niederschlagSums.keys
        // At least two 48-hour entries are needed; with none or one, only an error is logged and
        // the sums stay null.
        if(prediction!=null && (prediction.prediction48HList?.size ?: 0) > 1) {
            when (weekDays.size) {
                2 -> {
                    val firstDay = prediction.prediction48HList?.firstOrNull()?.tag
                    firstDaySum = niederschlagSums[firstDay]?.toDisplayRainSum()
                    val lastDay = prediction.prediction48HList?.lastOrNull()?.tag
                    middleDaySum = niederschlagSums[lastDay]?.toDisplayRainSum()
                }
                3 -> {
                    // HashMap key order is not defined, but each key is matched by its tag, so the
                    // slot it lands in does not depend on iteration order.
                    weekDays.forEach {
                        when (it) {
                            prediction.prediction48HList?.firstOrNull()?.tag -> {
                                firstDaySum = niederschlagSums[it]?.toDisplayRainSum()
                            }
                            prediction.prediction48HList?.lastOrNull()?.tag -> {
                                lastDaySum = niederschlagSums[it]?.toDisplayRainSum()
                            }
                            else -> middleDaySum = niederschlagSums[it]?.toDisplayRainSum()
                        }
                    }
                }
            }
        } else  {
            Timber.e("List of predictions is empty")
        }
    }

    // Sums up the precipitation of the 48h predictions per day tag
    private fun getNiederschlagSums(prediction: FullPrediction?): HashMap<String, Double> {
        val prediction48HList = prediction?.prediction48HList
        val result = hashMapOf<String, Double>()
        prediction48HList?.forEach {
            val sum = result[it.tag ?: ""]
            // The containsKey check together with the null check on sum decides whether to add to
            // an existing total or start a new one.
            if (result.containsKey(it.tag ?: "") && sum != null) {
                val value = sum + (it.niederschlag ?: 0.0)
                result.remove(it.tag)
                result[it.tag ?: ""] = value
            } else {
                result[it.tag ?: ""] = it.niederschlag ?: 0.0
            }
        }
        return result
    }
    // Amounts between 0 and 1 mm are shown as "<1", others rounded up
    private fun Double.toDisplayRainSum(): String {
        // Values are rounded up with ceil and suffixed with the mm axis label. Example: 2.1 gives
        // "3", 0.0 gives "0" and 0.4 gives "<1".
        return (if (this > 0.0 && this < 1.0) {
            "<1"
        }
        else {
            ceil(this).toInt()
        }).toString() + " " + context.getString(R.string.prediction_chart_axis_mm)
    }

    /**
     * As a data class, two ChartData values are equal when both the chart type and the prediction
     * list are equal.
     */
    data class ChartData(val chartType: ChartType, val data: List<Prediction>)
}
