/*
 * Turns a failure from a network call into either a forced re-login or a message shown to the
 * user. Both showError overloads check for HTTP 401 first; in that case a dialog is shown and the
 * caller's consumer is never invoked. Otherwise the throwable is classified into an ErrorCause and
 * mapped to a string resource or a server-supplied status text, which is then passed to the
 * consumer. The injected context is the activity context, which AlertDialog.Builder needs to show
 * its window.
 */
package com.selvivex.hagelapp.manager

import android.content.Context
import android.content.Intent
import android.content.res.Resources

import androidx.appcompat.app.AlertDialog

import com.selvivex.hagelapp.R
import com.selvivex.hagelapp.data.local.PreferencesRepo
import com.selvivex.hagelapp.injection.qualifier.ActivityContext
import com.selvivex.hagelapp.injection.scope.PerActivity
import com.selvivex.hagelapp.ui.ScreenName
import com.selvivex.hagelapp.ui.base.navigator.Navigator
import com.selvivex.hagelapp.util.NetworkUnavailableException
import com.selvivex.hagelapp.util.PlainBiConsumer
import com.selvivex.hagelapp.util.PlainConsumer
import com.selvivex.hagelapp.widget.ChartWidget

import org.json.JSONObject

import java.io.IOException

import retrofit2.HttpException

@PerActivity
class ErrorManager(@ActivityContext private val context: Context,
                   private val navigator: Navigator,
                   private val res: Resources,
                   private val repo: PreferencesRepo) {
    fun showError(throwable: Throwable, showErrorConsumer: PlainBiConsumer<String, Runnable>, runnable: Runnable?, currentScreenName: ScreenName) {
        if (ifUnauthorizedGoToLogin(throwable, currentScreenName)) {
            return
        }
        val errorMessage = getUserErrorMessage(throwable)
        // The runnable must be non-null whenever the error is not a 401, since it is
        // force-unwrapped here.
        showErrorConsumer.accept(errorMessage, runnable!!)
    }

    fun showError(throwable: Throwable, showErrorConsumer: PlainConsumer<String>, currentScreenName: ScreenName) {
        if (ifUnauthorizedGoToLogin(throwable, currentScreenName)) {
            return
        }
        val errorMessage = getUserErrorMessage(throwable)
        showErrorConsumer.accept(errorMessage)
    }

    private fun getUserErrorMessage(throwable: Throwable): String {
        // NO_CONTENT falls into the else branch, so an HTTP 204 shows the generic error_other
        // text.
        return when (getErrorCause(throwable)) {
            ErrorManager.ErrorCause.NETWORK_UNAVAILABLE -> res.getString(R.string.error_network_unavailable)
            ErrorManager.ErrorCause.SERVER_UNAVAILABLE -> res.getString(R.string.error_server_unavailable)
            // The cast holds because getErrorCause returns SERVER_ERROR only for an HttpException.
            ErrorManager.ErrorCause.SERVER_ERROR -> getUserErrorMessage(throwable as HttpException)
            else -> res.getString(R.string.error_other)
        }
    }

    // Uses the "status" field of the JSON error body if present, otherwise a generic server error message
    private fun getUserErrorMessage(error: HttpException): String {
        var errorMessage = res.getString(R.string.error_server_error)
        try {
            // A body that is not valid JSON throws here, and the catch leaves the default server
            // error message in place.
            val jsonObject = error.response()?.errorBody()?.string()?.let {  JSONObject(it) }
            // getString throws when "status" is missing, which the catch also turns into the
            // default message.
            val statusMessage = jsonObject?.getString("status")
            if (statusMessage != null) {
                errorMessage = statusMessage
            }
        } catch (ignored: Exception) {
        }
        return errorMessage
    }

    private fun getErrorCause(throwable: Throwable): ErrorCause {
        // NetworkUnavailableException is tested before IOException, so it gets its own cause even
        // if it is an IOException subtype.
        return if (throwable is NetworkUnavailableException) {
            ErrorCause.NETWORK_UNAVAILABLE
        } else if (throwable is IOException) {
            ErrorCause.SERVER_UNAVAILABLE
        } else {
            if (throwable is HttpException) {
                // Only 204 maps to NO_CONTENT; any other code, for example 500 or 404, maps to
                // SERVER_ERROR.
                if ((throwable as HttpException).code() == 204) ErrorCause.NO_CONTENT
                else ErrorCause.SERVER_ERROR
            } else {
                ErrorCause.OTHER
            }
        }
    }

    private fun ifUnauthorizedGoToLogin(throwable: Throwable, currentScreenName: ScreenName): Boolean {
        // The 401 result is returned unchanged, and the dialog is shown only as a side effect when
        // it is true.
        return isUnauthorized(throwable).also { unauthorized ->
            if (unauthorized) {
                // Because the dialog is not cancelable, the positive button is the only way to
                // dismiss it.
                AlertDialog.Builder(context)
                        .setTitle(R.string.dialog_no_session_title)
                        .setMessage(R.string.dialog_no_session_text)
                        .setPositiveButton(R.string.dialog_no_session_yes) { _, _ ->
                            repo.logOut()
                            // After logout, a broadcast with the widget's manual-update action
                            // asks the chart widget to refresh.
                            Intent(context.applicationContext, ChartWidget::class.java).apply {
                                action = "com.selvivex.hagelapp.widget.action.UPDATE_MANUALLY"
                                context.sendBroadcast(this)
                            }
                            // The current screen name is passed to the login activity before the
                            // navigator's finishAffinity is called.
                            navigator.startLoginActivity(currentScreenName)
                            navigator.finishAffinity()
                        }
                        .setCancelable(false)
                        .show()
            }
        }

    }

    private fun isUnauthorized(throwable: Throwable): Boolean {
        return throwable is HttpException && throwable.code() == 401
    }

    enum class ErrorCause {
        NETWORK_UNAVAILABLE,
        SERVER_UNAVAILABLE,
        SERVER_ERROR,
        NO_CONTENT,
        OTHER
    }
}
