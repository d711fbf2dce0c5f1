/*
 * Fetches the portal status from the WordPress API, turns it into a MaintenanceStatus and opens
 * the maintenance screen when maintenance is active. checkMaintenanceStatus drives the flow: it
 * maps the response through portalStatusToMaintenanceStatus, which uses parseLocalDateTimeOrNull
 * for the optional window bounds. The shared hasBeenShown flag on MaintenanceShownManager is set
 * before navigating, so later checks return at once without a network call. Any error in the
 * request is logged and treated as no maintenance.
 */
package com.selvivex.hagelapp.manager

import android.content.Context
import android.content.res.Resources
import com.selvivex.hagelapp.R
import com.selvivex.hagelapp.data.model.remote.wordpress.PortalStatus
import com.selvivex.hagelapp.data.remote.WordpressApi
import com.selvivex.hagelapp.injection.qualifier.ApplicationContext
import com.selvivex.hagelapp.injection.scope.PerActivity
import com.selvivex.hagelapp.ui.base.navigator.Navigator
import com.selvivex.hagelapp.ui.maintenance.MaintenanceActivity
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.char
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import timber.log.Timber

@PerActivity
class MaintenanceManager @Inject constructor(
    private val wordpressApi: WordpressApi,
    private val navigator: Navigator,
    @ApplicationContext private val context: Context,
    private val maintenanceShownManager: MaintenanceShownManager
) {
    /**
     * There are three outcomes. ActiveWithWindow is produced only when both bounds parse and the
     * current instant lies inside them.
     */
    sealed class MaintenanceStatus {
        data object NotActive : MaintenanceStatus()
        data class ActiveWithoutWindow(val title: String, val subtext: String) : MaintenanceStatus()
        data class ActiveWithWindow(val title: String, val subtext: String, val from: LocalDateTime, val to: LocalDateTime) : MaintenanceStatus() {
            /**
             * Builds a zero-padded text. A window within one day reads "DD.MM.YYYY, HH:MM -
             * HH:MM". A window across days repeats the full date and time on both sides.
             */
            fun getDateTimeRangeString(resources: Resources): String {
                val dateFormat = LocalDateTime.Format {
                    dayOfMonth()
                    char('.')
                    monthNumber()
                    char('.')
                    year()
                }
                val timeFormat = LocalDateTime.Format {
                    hour()
                    char(':')
                    minute()
                }
                val dateTimeFormat = LocalDateTime.Format {
                    dayOfMonth()
                    char('.')
                    monthNumber()
                    char('.')
                    year()
                    char(' ')
                    hour()
                    char(':')
                    minute()
                }
                val datetimeText = buildString {
                    // Only the calendar dates are compared, so a window ending just after midnight
                    // the next day uses the longer form.
                    val isSameDay = from.date == to.date
                    if (isSameDay) {
                        append(dateFormat.format(from))
                        append(", ")
                        append(timeFormat.format(from))
                        append(" - ")
                        append(timeFormat.format(to))
                    } else {
                        append(dateTimeFormat.format(from))
                        append(" - ")
                        append(dateTimeFormat.format(to))
                    }
                }
                // The range text is inserted as the argument of the maintenance_screen_datetime
                // string resource.
                return resources.getString(R.string.maintenance_screen_datetime, datetimeText)
            }
        }
    }

    /**
     * The API text must be "YYYY-MM-DD HH:MM". A value with seconds or another separator fails to
     * parse and becomes null.
     */
    private val dateTimeFormatter = LocalDateTime.Format {
        year()
        chars("-")
        monthNumber()
        chars("-")
        dayOfMonth()
        chars(" ")
        hour()
        chars(":")
        minute()
    }

    /**
     * Returns null for blank or unparsable input. Parse failures are logged, not thrown.
     */
    private fun parseLocalDateTimeOrNull(s: String): LocalDateTime? {
        if (s.isBlank()) return null
        return runCatching {
            val localDateTime = dateTimeFormatter.parse(s)
            // Dates from the API are read as UTC and converted to the device time zone
            val timeZone = TimeZone.currentSystemDefault()
            // The wall time is shifted from UTC to the device zone. For example, 12:00 parsed on a
            // device at UTC+2 becomes 14:00.
            localDateTime.toInstant(TimeZone.of("UTC")).toLocalDateTime(timeZone)
        }.onFailure {
            Timber.e(it, "Could not parse LocalDateTime $s")
        }.getOrNull()
    }

    fun checkMaintenanceStatus(): Disposable {
        // EmptyDisposable lets callers store and dispose the result the same way whether or not a
        // request was made.
        if (maintenanceShownManager.hasBeenShown) return EmptyDisposable.INSTANCE
        return wordpressApi.getPortalStatus()
            .map { portalStatus ->
                portalStatusToMaintenanceStatus(portalStatus)
            }
            .onErrorReturn { throwable ->
                Timber.e(throwable, "Error retrieving maintenance status")
                MaintenanceStatus.NotActive
            }
            .subscribe(
                { status ->
                    if (status !is MaintenanceStatus.NotActive) {
                        // The flag is set before navigation, so the screen opens at most once
                        // while this flag stays true.
                        maintenanceShownManager.hasBeenShown = true
                        navigator.startActivity(MaintenanceActivity.getIntent(context, status))
                    }
                },
                { throwable ->
                    Timber.e(throwable, "Error retrieving maintenance status")
                }
            )
    }

    fun portalStatusToMaintenanceStatus(portalStatus: PortalStatus): MaintenanceStatus {
        val title = portalStatus.title
        val subtext = portalStatus.subtext
        // A missing title or subtext means no maintenance, whatever the dates say.
        if (title == null || subtext == null) return MaintenanceStatus.NotActive
        val from = portalStatus.datetimeFrom?.let(::parseLocalDateTimeOrNull)
        val to = portalStatus.datetimeTo?.let(::parseLocalDateTimeOrNull)
        // If only one bound is present or parses, this is skipped and the result falls through to
        // ActiveWithoutWindow.
        if (from != null && to != null) {
            val timeZone = TimeZone.currentSystemDefault()
            // from and to already hold device-local times, so they are converted back with the
            // same zone to compare against now.
            val fromInstant = from.toInstant(timeZone)
            val toInstant = to.toInstant(timeZone)
            val now = Clock.System.now()
            // The range includes both ends. If from is after to, the range is empty and the result
            // is NotActive.
            return if (now in fromInstant..toInstant) {
                MaintenanceStatus.ActiveWithWindow(title, subtext, from, to)
            } else {
                MaintenanceStatus.NotActive
            }
        }
        // Without a usable window, maintenance is treated as active with no end time.
        return MaintenanceStatus.ActiveWithoutWindow(title, subtext)
    }
}
