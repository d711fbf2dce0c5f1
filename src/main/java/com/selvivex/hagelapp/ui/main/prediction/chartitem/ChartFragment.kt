/*
 * Hosts one prediction chart, for either the 48-hour or the 10-day period, with a toggle group
 * that switches its topic. Dependencies are injected in onCreateView. onViewCreated then restores
 * the toggle from preferences and subscribes to ChartManager's selected-item stream. The view
 * model pushes data through showNewChartData, which builds the chart through ChartManager by type
 * and then realigns the labels. Subscriptions live in one CompositeDisposable, which is cleared in
 * both onDestroyView and onDetach.
 */
package com.selvivex.hagelapp.ui.main.prediction.chartitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.mikephil.charting.animation.Easing
import com.google.android.material.button.MaterialButtonToggleGroup
import com.selvivex.hagelapp.R
import com.selvivex.hagelapp.data.local.PreferencesRepo
import com.selvivex.hagelapp.data.model.local.prediction.FullPrediction
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction10T
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction48H
import com.selvivex.hagelapp.databinding.ItemPredictionMasterChartBinding
import com.selvivex.hagelapp.manager.ChartManager
import com.selvivex.hagelapp.manager.Tracker
import com.selvivex.hagelapp.ui.base.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.math.max

class ChartFragment : BaseFragment<ItemPredictionMasterChartBinding, ChartMvvm.ViewModel>(),
    ChartMvvm.View {

    @Inject
    lateinit var chartManager: ChartManager

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var preferencesRepo: PreferencesRepo

    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Injection runs before the content view is bound, so the injected fields are set by the
        // time onViewCreated reads them.
        fragmentComponent().inject(this)
        setHasOptionsMenu(true)

        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.item_prediction_master_chart)
    }

    fun bind(fullPrediction: FullPrediction, chartType: ChartManager.ChartType, isActive: Boolean) {
        binding.executePendingBindings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPredictionTopicToggleButton()
        // Selection events are observed on the main thread because the handler updates chart
        // views.
        disposables.add(
            chartManager.selectedPredictionItemIndexPS
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onPredictionSelection(it)
                }
        )
    }

    // Only reacts to a selection once chart data is available
    private fun onPredictionSelection(itemIndex: Int) {
        // Without a current value in the subject, the selection is dropped and not replayed later.
        viewModel.chartDataBehaviorSubject.value?.let { chartData ->
            chartManager.recalculateLimitLines(binding.chart, chartData.data, true)

            val xIndexFromItemIndex = binding.chart.getSectionIndexFromItemIndex(itemIndex)
            binding.chart.setSelectedSectionIndex(xIndexFromItemIndex)

            // The day index is one less than the section index, floored at zero. For example,
            // section 3 gives day 2, and section 0 gives max(-1, 0) = 0.
            with(xIndexFromItemIndex - 1) {
                viewModel.setSelectedDayIndex(max(this, 0))
            }

            binding.chart.invalidate()
        }
    }

    private fun setupPredictionTopicToggleButton() {
        // The stored chart type is read from the 48-hour or 10-day preference, depending on the
        // short-period flag.
        var chartType = if (preferencesRepo.timePeriodShortPrediction) {
            preferencesRepo.chartTypeFor48
        } else {
            preferencesRepo.chartTypeFor10
        }
        val checkId = when {
            // TEMP_48 and PREC_10 both map to the temperature button, and every other type maps to
            // wind. For example, PREC_10 in 10-day mode checks temperature, which leads to
            // set10ChartToTemp.
            chartType == ChartManager.ChartType.TEMP_48 || chartType == ChartManager.ChartType.PREC_10 -> R.id.button_prediction_diagram_temperature
            else -> R.id.button_prediction_diagram_wind
        }

        val onPredictionToggled = { _: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean ->
            if (isChecked) {
                selectPredictionTopicToggleButton(checkedId)
                tracker.trackEvent(Tracker.Event.PredictionDiagramToggled)
            }
        }

        // The button is checked before the listener is attached, so restoring the preference does
        // not log a toggle event. The topic is therefore applied directly on the next line.
        binding.toggleButtonPredictionDiagram.check(checkId)
        selectPredictionTopicToggleButton(checkId)

        binding.toggleButtonPredictionDiagram.addOnButtonCheckedListener(onPredictionToggled)
    }

    private fun selectPredictionTopicToggleButton(topicId: Int) {
        when (topicId) {
            R.id.button_prediction_diagram_wind -> {
                binding.tvTitleDiagram.text = getString(R.string.prediction_diagram_wind)
                if (preferencesRepo.timePeriodShortPrediction)
                    viewModel.set48ChartToWind()
                else
                    viewModel.set10ChartToWind()
            }
            R.id.button_prediction_diagram_temperature -> {
                binding.tvTitleDiagram.text = getString(R.string.prediction_diagram_temp)
                if (preferencesRepo.timePeriodShortPrediction)
                    viewModel.set48ChartToTemp()
                else
                    viewModel.set10ChartToTemp()
            }
        }
    }

    fun updateXAxisLabelPadding() {
        // Insets the bottom axis text to the chart's content area. For example, a width of 1000
        // with a content rect of 40..960 gives 40 left and 40 right padding.
        binding.tvAxisBottom.setPadding(
            binding.chart.viewPortHandler.contentRect.left.toInt(), 0,
            (binding.chart.viewPortHandler.chartWidth - binding.chart.viewPortHandler.contentRect.right).toInt(), 0
        )
    }

    fun updateMiddleLabelGravity() {
        binding.tvMiddleLabel.gravity =
            chartManager.getGravityForMiddleLabel(binding.chart.xAxis.limitLines, binding.chart.xAxis.axisMaximum)
    }

    override fun showNewChartData(
        chartData: ChartViewModel.ChartData,
        animate: Boolean,
        showLastDay: Boolean
    ) {
        // Empty data leaves the previously drawn chart in place.
        if (chartData.data.isEmpty()) return

        when (chartData.chartType) {
            // The data list must hold Prediction48H for the 48-hour types and Prediction10T for
            // the 10-day types, because the casts are not checked.
            ChartManager.ChartType.TEMP_48 -> chartManager.create48TempChart(
                binding.chart, (chartData.data as List<Prediction48H>).toMutableList(),
                showLastDay
            )
            ChartManager.ChartType.WIND_48 -> chartManager.create48WindChart(
                binding.chart, (chartData.data as List<Prediction48H>).toMutableList(),
                showLastDay
            )
            ChartManager.ChartType.PREC_10 -> chartManager.create10PrecChart(
                binding.chart, (chartData.data as List<Prediction10T>).toMutableList(),
                showLastDay
            )
            ChartManager.ChartType.WIND_10 -> chartManager.create10WindChart(
                binding.chart, (chartData.data as List<Prediction10T>).toMutableList(),
                showLastDay
            )
            else -> Unit
        }

        // Label gravity and padding are recomputed after the build, since they read the new
        // chart's limit lines and viewport.
        updateMiddleLabelGravity()
        updateXAxisLabelPadding()

        // The Y-axis animation runs for 700 ms.
        if (animate) binding.chart.animateY(700, Easing.EasingOption.EaseInOutCubic)
    }

    /**
     * Returns true when the x-axis has more than one limit line.
     */
    override fun getShowLastDay() =
        binding.chart.xAxis.limitLines.size > 1

    override fun onDestroyView() {
        // clear, rather than dispose, keeps the container usable, so a recreated view can
        // subscribe again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        disposables.clear()
    }
}
