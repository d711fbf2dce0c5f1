/*
 * Draws a home-screen widget that shows the selected place's 48-hour prediction chart, or a prompt
 * when no place is selected or the user is logged out. onUpdate reads each widget's size from its
 * options. If the user is logged in and the selected place's prediction is older than
 * WIDGET_DATA_REFRESH_TIME_IN_MINUTES, it enqueues a WidgetWorker that needs a network connection
 * and redraws only after that work succeeds; otherwise it redraws at once. updateWidgetViews picks
 * one of three layouts per widget id. updateChart renders the chart and axis labels off-screen and
 * pushes them as bitmaps through RemoteViews after a 200 ms delay.
 */
package com.selvivex.hagelapp.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.selvivex.hagelapp.HagelApp.Companion.appComponent
import com.selvivex.hagelapp.R
import com.selvivex.hagelapp.data.model.local.LocalPlace
import com.selvivex.hagelapp.ui.LauncherActivity
import com.selvivex.hagelapp.ui.main.MainActivity
import com.selvivex.hagelapp.util.Utils
import com.selvivex.hagelapp.util.customviews.CustomCombinedChart
import com.selvivex.hagelapp.util.customviews.VerticalTextView
import timber.log.Timber

class ChartWidget : AppWidgetProvider() {

    /**
     * Gets the manager from the application context, so it needs no Context argument and can be
     * called from the delayed callback in updateChart after onReceive has returned.
     */
    private fun sendWidgetUpdate(appWidgetId: Int, remoteViews: RemoteViews) {
        val manager = AppWidgetManager.getInstance(appComponent.appContext())
        Timber.d("Finishing updating Service for Widget: $appWidgetId")
        manager.updateAppWidget(appWidgetId, remoteViews)
    }

    /**
     * Captures the widget sizes read in onUpdate and hands them to the observer, so the redraw
     * after the worker finishes uses those same dimensions.
     */
    private fun startWidgetWorker(
        context: Context,
        appWidgetIds: IntArray,
        minWidth: IntArray,
        maxHeight: IntArray
    ) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workRequest = OneTimeWorkRequest.Builder(WidgetWorker::class.java)
            .setConstraints(constraints)
            .build()

        WorkManager.getInstance(context.applicationContext)
            .enqueue(workRequest)

        // The observer is tied to this request's id, so these widgets are redrawn only when this
        // particular work reaches a finished state.
        observeOnWidgetWorkRequest(
            WorkManager.getInstance(context.applicationContext)
                .getWorkInfoByIdLiveData(workRequest.id), appWidgetIds, minWidth, maxHeight
        )
    }

    /**
     * height and width are the dp sizes from the widget options. This builds the chart variant of
     * the shared layout and hides the no-place and not-logged-in content.
     */
    private fun updateChart(appWidgetId: Int, localPlace: LocalPlace, height: Int, width: Int) {

        val widgetView =
            RemoteViews(appComponent.appContext().packageName, R.layout.widget_chart).apply {
                setTextViewText(R.id.tv_selected_place, localPlace.name)
                setViewVisibility(R.id.tv_selected_place, View.VISIBLE)
                setViewVisibility(R.id.content_chart, View.VISIBLE)
                setViewVisibility(R.id.content_no_place, View.GONE)
                setViewVisibility(R.id.content_not_logged_in, View.GONE)
                setOnClickPendingIntent(R.id.content_chart, onWidgetClickIntent(true))
            }

        // A zero size (for example when the options bundle lacked the key) or a missing or empty
        // 48-hour list shows the needs-update text instead of a chart. The view is sent at once
        // and nothing is drawn.
        if (width <= 0 || height <= 0 || localPlace.fullPrediction == null || localPlace.fullPrediction?.prediction48HList?.isEmpty() == true) {
            widgetView.apply {
                setViewVisibility(R.id.tv_needs_update, View.VISIBLE)
                setViewVisibility(R.id.view_chart, View.GONE)
                setViewVisibility(R.id.axis_bottom_text, View.GONE)
                setViewVisibility(R.id.tv_left_axis, View.GONE)
                setViewVisibility(R.id.tv_right_axis, View.GONE)
            }
            sendWidgetUpdate(appWidgetId, widgetView)
            return
        }

        val predictions = localPlace.fullPrediction?.prediction48HList
        widgetView.apply {
            setViewVisibility(R.id.tv_needs_update, View.GONE)
            setViewVisibility(R.id.view_chart, View.VISIBLE)
            setViewVisibility(R.id.axis_bottom_text, View.VISIBLE)
            setViewVisibility(R.id.tv_left_axis, View.VISIBLE)
            setViewVisibility(R.id.tv_right_axis, View.VISIBLE)
        }
        // Dimension resources come back in pixels, so dividing by density turns them into dp that
        // can be subtracted from the widget's dp size. sidePaddingDp counts the padding twice,
        // once per side. Example at density 2 with 16 px padding and a 48 px header: paddingDp 8,
        // sidePaddingDp 16, headerHeightDp 24.
        val density = appComponent.res().displayMetrics.density
        val headerHeightDp =
            (appComponent.res().getDimension(R.dimen.widget_header_height) / density).toInt()
        val paddingDp =
            (appComponent.res().getDimension(R.dimen.widget_chart_padding) / density).toInt()
        val sidePaddingDp =
            (appComponent.res().getDimension(R.dimen.widget_chart_padding) / density * 2).toInt()

        // Continuing that example, a 250×110 dp widget gives 234 dp and 78 dp, which are passed
        // through Utils.dpToPixel and used as the exact measure sizes below.
        val bitmapWidth = Utils.dpToPixel(appComponent.appContext(), (width - sidePaddingDp).toFloat())
        val bitmapHeight =
            Utils.dpToPixel(appComponent.appContext(), (height - (headerHeightDp + paddingDp)).toFloat())

        // A ratio, not a size: the y-axis text dimension in dp over the chart's usable height in
        // dp. Multiplied by bitmapHeight later, it gives the width of each axis label strip.
        // Example: 20 dp / 78 dp ≈ 0.256.
        val yAxisHeight =
            (appComponent.res()
                .getDimension(R.dimen.widget_y_axis_text) / density) / (height - (headerHeightDp + paddingDp))

        // The chart is never attached to a window. It gets its size only from the explicit measure
        // and layout calls with EXACTLY specs, and it must have that size before it can be drawn
        // to a bitmap.
        val chart =
            CustomCombinedChart(
                appComponent.appContext(),
            )
        appComponent.chartManager().create48TempChart(chart, predictions, false)
        chart.measure(
            View.MeasureSpec.makeMeasureSpec(
                bitmapWidth,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(bitmapHeight, View.MeasureSpec.EXACTLY)
        )

        chart.layout(0, 0, chart.measuredWidth, chart.measuredHeight)


        // Left axis label, built off-screen like the chart. It is measured as a thin strip
        // (bitmapHeight × yAxisHeight wide, bitmapHeight tall) and laid out so its drawing cache
        // has a size.
        val leftAxisView = VerticalTextView(appComponent.appContext())
        leftAxisView.apply {
            gravity = Gravity.CENTER
            setTopDown(false)
            text = appComponent.res().getString(R.string.prediction_chart_axis_mm)
            setTextColor(
                ContextCompat.getColor(
                    appComponent.appContext(), R.color.axisBlue
                )
            )
            textSize = 12f
            measure(
                View.MeasureSpec.makeMeasureSpec(
                    (bitmapHeight * yAxisHeight).toInt(),
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(bitmapHeight, View.MeasureSpec.EXACTLY)
            )
            layout(0, 0, measuredWidth, measuredHeight)
        }

        // Same construction as the left label, with the other axis string and colour.
        val rightAxisView = VerticalTextView(appComponent.appContext())
        rightAxisView.apply {
            gravity = Gravity.CENTER
            setTopDown(false)
            text = appComponent.res().getString(R.string.prediction_chart_axis_c)
            setTextColor(
                ContextCompat.getColor(
                    appComponent.appContext(),
                    R.color.axisRed
                )
            )
            textSize = 12f
            measure(
                View.MeasureSpec.makeMeasureSpec(
                    (bitmapHeight * yAxisHeight).toInt(),
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(bitmapHeight, View.MeasureSpec.EXACTLY)
            )
            layout(0, 0, measuredWidth, measuredHeight)
        }

        // The last prediction's tag gives the last day's title. A title is built only when
        // the chart's x-axis holds exactly two limit lines.
        val lastChild = predictions?.lastOrNull()?.tag
        val title = if (
            chart.xAxis.limitLines.size == 2
                && predictions != null
                && predictions.firstOrNull() != null
                && lastChild != null
        ) {
            Utils.getTitleForDay(appComponent.appContext(), lastChild, 2)
        } else {
            null
        }

        // With a title, the third bottom label replaces the second. The middle label's gravity is
        // then set by name through RemoteViews.setInt, from where the limit lines fall against the
        // axis maximum. Without a title, only the two-label row is shown.
        title?.let {
            widgetView.apply {
                setViewVisibility(R.id.axis_bottom_2, View.GONE)
                setViewVisibility(R.id.axis_bottom_3, View.VISIBLE)
                setTextViewText(R.id.tv_last_label, title)
                setInt(
                    R.id.layout_middle_label,
                    "setGravity",
                    appComponent.chartManager().getGravityForMiddleLabel(
                        chart.xAxis.limitLines,
                        chart.xAxis.axisMaximum
                    )
                )
            }
        } ?: run {
            widgetView.apply {
                setViewVisibility(R.id.axis_bottom_2, View.VISIBLE)
                setViewVisibility(R.id.axis_bottom_3, View.GONE)
            }
        }


        // The bottom label row is padded by the chart's content insets so the labels line up with
        // the plotted area. Example: chartWidth 468 and content right 440 give a right padding of
        // 28.
        val contentLeft = chart.viewPortHandler.contentRect.left.toInt()

        val chartHasWidth = (chart.viewPortHandler.chartWidth - chart.viewPortHandler.contentRect.right).toInt()

        widgetView.setViewPadding(
            R.id.axis_bottom_text,
            contentLeft,
            0,
            chartHasWidth,
            0
        )

        // The no-argument Handler posts to the current thread's looper. The chart and axis bitmaps
        // are read only after the 200 ms delay, and the widget update is sent from inside this
        // callback, so it happens after onUpdate has returned.
        Handler().postDelayed({
            chart.isDrawingCacheEnabled = true
            // If the chart yields no bitmap, the widget falls back to the needs-update text
            // instead of showing an empty image.
            chart.chartBitmap?.let { chartBitmap ->
                widgetView.setImageViewBitmap(R.id.view_chart, chartBitmap)
            } ?: run {
                widgetView.apply {
                    setViewVisibility(R.id.tv_needs_update, View.VISIBLE)
                    setViewVisibility(R.id.view_chart, View.GONE)
                    setViewVisibility(R.id.axis_bottom_text, View.GONE)
                }
            }

            // A missing axis bitmap makes that label INVISIBLE rather than GONE, so it still takes
            // its space and the chart does not shift sideways.
            leftAxisView.isDrawingCacheEnabled = true
            leftAxisView.drawingCache?.let { bitmap ->
                widgetView.setImageViewBitmap(R.id.tv_left_axis, bitmap)
            } ?: widgetView.apply {
                setViewVisibility(
                    R.id.tv_left_axis,
                    View.INVISIBLE
                )
            }


            rightAxisView.isDrawingCacheEnabled = true
            rightAxisView.drawingCache?.let { bitmap ->
                widgetView.setImageViewBitmap(R.id.tv_right_axis, bitmap)
            } ?: widgetView.apply {
                setViewVisibility(
                    R.id.tv_right_axis,
                    View.INVISIBLE
                )
            }
            sendWidgetUpdate(appWidgetId, widgetView)
        }, 200)
    }

    /**
     * Shown when the user is logged in but has no selected place. Tapping it opens MainActivity.
     */
    private fun updateNoSelectedPlace(appWidgetId: Int) {
        val views =
            RemoteViews(appComponent.appContext().packageName, R.layout.widget_chart).apply {
                setViewVisibility(R.id.tv_selected_place, View.GONE)
                setViewVisibility(R.id.content_chart, View.GONE)
                setViewVisibility(R.id.content_no_place, View.VISIBLE)
                setViewVisibility(R.id.content_not_logged_in, View.GONE)
            }
        Timber.d("before Finishing updating Service for Widget: $appWidgetId --updateNoSelectedPlace")
        views.setOnClickPendingIntent(R.id.content_no_place, onWidgetClickIntent(true))
        sendWidgetUpdate(appWidgetId, views)
    }

    /**
     * Shown when the user is logged out. Tapping it opens LauncherActivity instead of
     * MainActivity.
     */
    private fun updateNotLoggedIn(appWidgetId: Int) {
        val views =
            RemoteViews(appComponent.appContext().packageName, R.layout.widget_chart).apply {
                setViewVisibility(R.id.tv_selected_place, View.GONE)
                setViewVisibility(R.id.content_chart, View.GONE)
                setViewVisibility(R.id.content_no_place, View.GONE)
                setViewVisibility(R.id.content_not_logged_in, View.VISIBLE)
            }
        Timber.d("before Finishing updating Service for Widget: $appWidgetId --updateNotLoggedIn")
        views.setOnClickPendingIntent(R.id.content_not_logged_in, onWidgetClickIntent(false))

        sendWidgetUpdate(appWidgetId, views)
    }


    /**
     * The parameter order here is maxHeight then minWidth, unlike startWidgetWorker, and callers
     * pass arguments by matching names. Both arrays are indexed in step with appWidgetIds. Login
     * state and the selected place are read once and used for every id.
     */
    private fun updateWidgetViews(
        appWidgetIds: IntArray,
        maxHeight: IntArray,
        minWidth: IntArray
    ) {
        val isLoggedIn = appComponent.preferencesRepo().isLoggedIn
        val localSelectedPlace = appComponent.localPlacesRepo().selectedPlace

        appWidgetIds.forEachIndexed { index, appWidgetId ->
            Timber.d("Started updating Service for Widget: $appWidgetId")
            when {
                isLoggedIn && localSelectedPlace != null -> updateChart(
                    appWidgetId,
                    localSelectedPlace,
                    maxHeight[index],
                    minWidth[index]
                )
                isLoggedIn -> updateNoSelectedPlace(appWidgetId)
                else -> updateNotLoggedIn(appWidgetId)
            }
        }
    }

    /**
     * A null place returns false, so a logged-in user with no selected place is redrawn directly
     * without starting the worker. The comparison is strict: 61 minutes triggers an update,
     * exactly 60 does not.
     */
    private fun isUpdateNeeded(localPlace: LocalPlace?): Boolean {
        return localPlace?.let {
            Utils.minutesAgo(it.fullPrediction?.dateUpdated) > WIDGET_DATA_REFRESH_TIME_IN_MINUTES
        } ?: false
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Following Android's widget-size convention, portrait uses the minimum width and maximum
        // height, while landscape uses the maximum width and minimum height.
        val isPortrait =
            appComponent.res().configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        val minWidth = IntArray(appWidgetIds.size)
        val maxHeight = IntArray(appWidgetIds.size)
        for (appWidgetId in appWidgetIds.indices) {
            // Bundle.getInt returns 0 for an absent key, and updateChart treats a 0 size as the
            // needs-update case.
            appWidgetManager.getAppWidgetOptions(appWidgetIds[appWidgetId]).let { options ->
                minWidth[appWidgetId] =
                    if (isPortrait) options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) else options.getInt(
                        AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH
                    )
                maxHeight[appWidgetId] =
                    if (isPortrait) options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT) else options.getInt(
                        AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT
                    )
            }
        }

        // The two size arrays are allocated with the same length as appWidgetIds, so this only
        // returns early when there are no widget ids.
        if (appWidgetIds.isEmpty() || minWidth.isEmpty() || maxHeight.isEmpty()) return

        if (appComponent.preferencesRepo()
                .isLoggedIn && isUpdateNeeded(appComponent.localPlacesRepo().selectedPlace)
        ) {
            startWidgetWorker(context, appWidgetIds, minWidth, maxHeight)
        } else {
            updateWidgetViews(appWidgetIds, maxHeight, minWidth)
        }
    }

    /**
     * A resize redraws only this one widget, straight away. It skips the freshness check and never
     * starts the worker.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)

        val isPortrait =
            appComponent.res().configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        val minWidth = IntArray(1)
        val maxHeight = IntArray(1)

        val appWidgetIds = intArrayOf(appWidgetId)

        newOptions.let { options ->
            minWidth[0] =
                if (isPortrait) options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) else options.getInt(
                    AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH
                )
            maxHeight[0] =
                if (isPortrait) options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT) else options.getInt(
                    AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT
                )
        }

        updateWidgetViews(appWidgetIds, maxHeight, minWidth)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
    }

    /**
     * observeForever has no lifecycle owner, so the observer removes itself once the state is
     * finished (succeeded, failed or cancelled). Only success triggers a redraw; a failure leaves
     * the previous views on screen.
     */
    private fun observeOnWidgetWorkRequest(
        liveData: LiveData<WorkInfo?>,
        appWidgetIds: IntArray,
        minWidth: IntArray,
        maxHeight: IntArray
    ) {
        liveData.observeForever(object : Observer<WorkInfo?> {
            override fun onChanged(value: WorkInfo?) {
                if (value != null && value.state.isFinished) {
                    if (value.state == WorkInfo.State.SUCCEEDED) {
                        updateWidgetViews(appWidgetIds, maxHeight, minWidth)
                    }
                    liveData.removeObserver(this)
                }
            }
        })
    }

    /**
     * Both branches use request code 0. The current-time action makes each Intent differ under
     * Intent.filterEquals, so each call gets its own PendingIntent rather than updating one shared
     * PendingIntent. From Android 12 (S) a mutability flag is required, so FLAG_IMMUTABLE is added
     * there.
     */
    private fun onWidgetClickIntent(isMainActivity: Boolean): PendingIntent {
        val activityClass: Class<*> =
            if (isMainActivity) {
                MainActivity::class.java
            } else {
                LauncherActivity::class.java
            }
        return PendingIntent
            .getActivity(
                appComponent.appContext(),
                0,
                Intent(appComponent.appContext(), activityClass).apply {
                    action = System.currentTimeMillis().toString()
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    if (isMainActivity) {
                        // Only MainActivity receives the prediction menu id as the "_arg" extra.
                        putExtra("_arg", R.id.menu_main_bottomnavigation_prediction)
                    }
                },
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else PendingIntent.FLAG_UPDATE_CURRENT
            )
    }

    /**
     * On MANUAL_UPDATE, onUpdate runs for every instance of this provider. super.onReceive still
     * runs afterwards, so the standard widget broadcasts keep their normal dispatch.
     */
    override fun onReceive(context: Context, intent: Intent) {
        intent.action?.let {
            if (it == MANUAL_UPDATE) {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val widgetIds =
                    appWidgetManager.getAppWidgetIds(
                        ComponentName(
                            context,
                            ChartWidget::class.java
                        )
                    )
                onUpdate(context, appWidgetManager, widgetIds)
            }
        }
        super.onReceive(context, intent)
    }

    /**
     * MANUAL_UPDATE is the custom broadcast action handled in onReceive.
     * WIDGET_DATA_REFRESH_TIME_IN_MINUTES is the prediction age, in minutes, beyond which onUpdate
     * starts the worker.
     */
    companion object {
        const val MANUAL_UPDATE = "com.selvivex.hagelapp.widget.action.UPDATE_MANUALLY"
        const val WIDGET_DATA_REFRESH_TIME_IN_MINUTES = 60L
    }
}
