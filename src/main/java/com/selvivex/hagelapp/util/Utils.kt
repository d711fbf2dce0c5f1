/*
 * Static helpers for context unwrapping, German-locale day labels, density conversion, view-holder
 * inflation, logging and fixed-text dialogs. The date helpers share compareCalendarsByDayOfYear,
 * which matches day, month and year and ignores the time of day. So "today" is judged against the
 * device clock at each call. Date strings are read as dd.MM.yyyy. Parse failures are logged and
 * become null, except in toCalendar.
 */
package com.selvivex.hagelapp.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.TypedArray
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.selvivex.hagelapp.R
import com.selvivex.hagelapp.ui.base.navigator.Navigator
import com.selvivex.hagelapp.ui.login.LoginActivity
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

object Utils {
    private fun compareCalendarsByDayOfYear(first: Calendar, second: Calendar) =
        first.get(Calendar.DAY_OF_MONTH) == second.get(Calendar.DAY_OF_MONTH) &&
                first.get(Calendar.MONTH) == second.get(Calendar.MONTH) &&
                first.get(Calendar.YEAR) == second.get(Calendar.YEAR)

    @JvmStatic
    fun <T> castContextFromActivity(context: Context, castClass: Class<T>): T? {
        var _context: Context? = context
        if (!castClass.isInstance(_context)) {
            while (_context is ContextWrapper) {
                _context = (_context as ContextWrapper).baseContext

                if (castClass.isInstance(_context)) {
                    @Suppress("UNCHECKED_CAST")
                    return _context as T?
                }
            }
            _context = null
        }
        @Suppress("UNCHECKED_CAST")
        return _context as T?
    }

    @JvmStatic
    fun <T> castActivityFromContext(context: Context, castClass: Class<T>): T? {

        if (castClass.isInstance(context)) {
            @Suppress("UNCHECKED_CAST")
            return context as T?
        }

        var _context = context
        while (_context is ContextWrapper) {
            _context = _context.baseContext
            if (castClass.isInstance(_context)) {
                @Suppress("UNCHECKED_CAST")
                return _context as T?
            }
        }
        return null
    }

    @JvmStatic
    fun get10DayString(context: Context, dateText: String): String? {
        // Calendar.SHORT_STANDALONE exists only from API 26 (O), so older versions use SHORT.
        val mode = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> Calendar.SHORT_STANDALONE
            else -> Calendar.SHORT
        }

        val title = getTitleForDay(context.applicationContext, dateText, mode)
        val shortDate = getShortDate(dateText)
        // Joins the day label and the day-and-month text with a comma and space. It is null if
        // either part failed to parse.
        return if (title != null && shortDate != null) "$title, $shortDate" else null
    }

    @JvmStatic
    fun getShortDate(dateText: String): String? {
        return try {
            val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY)
            val targetDate = sdf.parse(dateText)
            // Reparses the full date and formats only day and month with a trailing dot, dropping
            // the year.
            SimpleDateFormat("dd.MM.", Locale.GERMANY).format(targetDate)
        } catch (ex: ParseException) {
            Timber.e(ex, "Date parse exception.")
            null
        }
    }

    @JvmStatic
    fun getShortTitleForDay(appContext: Context, day: Int, today: Boolean = false, tomorrow: Boolean = false): String? {
        if (day == 0 && today) return appContext.getString(R.string.today)
        if (day == 1 && tomorrow) return appContext.getString(R.string.tomorrow)

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, day)
        val mode = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> Calendar.SHORT_STANDALONE
            else -> Calendar.SHORT
        }
        return calendar.getDisplayName(
            Calendar.DAY_OF_WEEK,
            mode,
            Locale.GERMANY
        )
    }

    @JvmStatic
    fun getTitleForDay(appContext: Context, dateText: String, mode: Int): String? {
        return try {
            val yesterday = Calendar.getInstance()
            yesterday.add(Calendar.DAY_OF_MONTH, -1)

            val tomorrow = Calendar.getInstance()
            tomorrow.add(Calendar.DAY_OF_MONTH, 1)

            val selectedDay = Calendar.getInstance()
            selectedDay.time = SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).parse(dateText)

            val weekday = selectedDay.getDisplayName(Calendar.DAY_OF_WEEK, mode, Locale.GERMANY)
            when {
                // Yesterday, today and tomorrow are each built from the current time, so the label
                // moves with the clock across midnight.
                compareCalendarsByDayOfYear(yesterday, selectedDay) -> appContext.getString(R.string.yesterday)
                compareCalendarsByDayOfYear(Calendar.getInstance(), selectedDay) -> appContext.getString(R.string.today)
                compareCalendarsByDayOfYear(tomorrow, selectedDay) -> appContext.getString(R.string.tomorrow)
                else -> weekday
            }
        } catch (ex: ParseException) {
            Timber.e(ex, "Date parse exception.")
            null
        }
    }

    @JvmStatic
    fun dpToPixel(context: Context, dp: Float): Int {
        // Scales by densityDpi / 160 (DENSITY_DEFAULT) and rounds: at 480 dpi, 16 dp gives 3 × 16
        // = 48 px.
        return (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * dp).roundToInt()
    }

    fun pixelsToDp(context: Context, pixels: Int): Float {
        // Inverse of dpToPixel without rounding: 48 px at 480 dpi gives 16.0 dp.
        return pixels / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    @JvmStatic
    fun <T : RecyclerView.ViewHolder> createViewHolder(viewGroup: ViewGroup, res: Int, newViewHolderAction: PlainFunction<View, T>) = LayoutInflater.from(viewGroup.context)
        .inflate(res, viewGroup, false)
        .let(newViewHolderAction::apply)

    @JvmStatic
    fun httpExceptionAlert(context: Context, message: String) {
        // The dialog cannot be cancelled, and the positive button has no listener, so it only
        // dismisses.
        AlertDialog.Builder(context)
            .setTitle(R.string.dialog_outside_vegetation_title)
            .setMessage(message)
            .setPositiveButton(R.string.dialog_outside_vegetation_yes, null)
            .setCancelable(false)
            .show()
    }

    @JvmStatic
    fun logErrorExcluding(
        excludeClazz: Class<out Throwable>,
        error: Throwable?,
        message: String?
    ) {
        // Subclasses of excludeClazz are skipped too. A null error is no instance of anything, so
        // it is still logged.
        if (!excludeClazz.isInstance(error)) {
            Timber.e(error, message)
        }
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun youNeedToBeLoggedIn(context: Context, navigator: Navigator) {
        // Confirming opens LoginActivity through navigator, while declining only closes the
        // dialog.
        AlertDialog.Builder(context)
            .setTitle(R.string.dialog_feature_needs_login_title)
            .setMessage(R.string.dialog_feature_needs_login_text)
            .setPositiveButton(R.string.dialog_feature_needs_login_yes) { _, _ ->
                navigator.startActivity(LoginActivity::class.java)
            }
            .setNegativeButton(R.string.dialog_feature_needs_login_no, null)
            .setCancelable(false)
            .show()
    }

    @JvmStatic
    fun placeAlreadyExists(context: Context, navigator: Navigator) {
        AlertDialog.Builder(context)
            .setTitle(R.string.dialog_place_exists_title)
            .setMessage(R.string.dialog_place_exists_text)
            .setPositiveButton(R.string.dialog_place_exists_yes) { _, _ -> navigator.finishActivity() }
            .setCancelable(false)
            .show()
    }

    @JvmStatic
    fun minutesAgo(date: Date?): Int {
        if (date == null) {
            // A missing date counts as older than any threshold.
            return Integer.MAX_VALUE
        }
        val curDate = Calendar.getInstance().time
        val diff = curDate.time - date.time
        // Truncates to whole minutes, so 119 seconds ago gives 1. A future date gives a negative
        // count.
        return (diff / 1000L / 60L).toInt()
    }

    inline fun <reified T : Enum<T>> TypedArray.getEnum(index: Int, default: T) =
        getInt(index, -1).let {
            if (it >= 0) enumValues<T>().get(it) else default
        }

    val Calendar.isToday: Boolean
        get() = compareCalendarsByDayOfYear(Calendar.getInstance(), this)

    val Calendar.isTomorrow: Boolean
        get() = compareCalendarsByDayOfYear(Calendar.getInstance().also { it.add(Calendar.DAY_OF_MONTH, 1) }, this)

    val Calendar.isYesterday: Boolean
        get() = compareCalendarsByDayOfYear(Calendar.getInstance().also { it.add(Calendar.DAY_OF_MONTH, -1) }, this)

    fun String.toCalendar(pattern: String = "dd.MM.yyyy", locale: Locale = Locale.GERMANY) = Calendar.getInstance().also {
        // A ParseException is not caught here and reaches the caller.
        it.time = SimpleDateFormat(pattern, locale).parse(this)
    }
}
