/*
 * Shows a web page whose URL comes either directly from a Uri or from a string key that is looked
 * up in the remote config. For a key, init stores it and onRefresh fetches the config.
 * onConfigResponse then maps the key to a URL and a title and tells the view to load the URL.
 * Document downloads also go through the API: the first returned file is Base64-decoded into
 * Downloads, and the view is told whether that worked. All Rx subscriptions are added to the
 * inherited disposable, and the refresh flag is set true whenever loading starts.
 */
package com.selvivex.hagelapp.ui.webview

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.selvivex.hagelapp.R
import com.selvivex.hagelapp.data.model.remote.Config
import com.selvivex.hagelapp.data.remote.HagelApi
import com.selvivex.hagelapp.data.remote.TargetPage
import com.selvivex.hagelapp.injection.qualifier.ActivityContext
import com.selvivex.hagelapp.manager.ErrorManager
import com.selvivex.hagelapp.ui.ScreenName
import com.selvivex.hagelapp.ui.base.viewmodel.RxBaseViewModel
import com.selvivex.hagelapp.util.createFileInDownloads
import com.selvivex.hagelapp.util.saveFile
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

open class WebViewModel<View : WebMvvm.View>
@Inject constructor(
        @ActivityContext
        private val context: Context,
        private val hagelApi: HagelApi,
        private val errorManager: ErrorManager
) : RxBaseViewModel<WebMvvm.View>(), WebMvvm.ViewModel {

    // Page key passed as a plain string; resolved to a URL from the config in onConfigResponse
    var arg_uri: String? = null

    /**
     * Only read back through getTargetPage, where it supplies the landing-page title.
     */
    private var targetPage: TargetPage? = null

    private val title = ObservableField<String?>()
    override fun getTitle() = title
    private var isRefreshing = ObservableBoolean(false)
    override fun isRefreshing() = isRefreshing

    /**
     * True from the start of getDocument until its request finishes or fails.
     */
    val _isDocumentDownloadingStateFlow = MutableStateFlow(false)
    private val isDocumentDownloading: StateFlow<Boolean> = _isDocumentDownloadingStateFlow.asStateFlow()
    override fun isDocumentDownloading() = isDocumentDownloading

    /**
     * Only the first file in the response is used. success is false when that file has no
     * fileName, otherwise it is whatever saveFile returns.
     */
    override fun getDocument(url: String, portalToken: String) {
        _isDocumentDownloadingStateFlow.value = true

        disposable += hagelApi.getDocument(url, portalToken)
            .doFinally {
                // doFinally runs after both success and error, so the flag always goes back to
                // false.
                _isDocumentDownloadingStateFlow.value = false
            }
            .subscribe({ files ->
                val success = files.first().fileName?.let { fileName ->
                    val outputFileUri = context.createFileInDownloads(fileName)

                    context.saveFile(
                        uri = outputFileUri,
                        fileContent = Base64.decode(files.first().content, Base64.DEFAULT)
                    )
                } ?: false

                mvvmView.onDocumentDownloadFinished(success)
            }, {
                // A failed request is reported to the view as an unsuccessful download.
                mvvmView.onDocumentDownloadFinished(false)
            })
    }

    /**
     * Bypasses the config lookup and loads the given Uri as it is.
     */
    override fun init(uri: Uri) {
        isRefreshing().set(true)
        mvvmView.loadUrl(uri.toString())
    }

    /**
     * Fetches the config again on every call. Both retry paths in this class call back into here.
     */
    override fun onRefresh() {
        isRefreshing().set(true)

        disposable += hagelApi.config.subscribe({ config ->
            onConfigResponse(config)
        }) { error ->
            onConfigFailed(error)
        }
    }

    override fun attachView(view: WebMvvm.View, bundle: Bundle?) {
        super.attachView(view, bundle)
        // Resets the title to empty on each attach, before onConfigResponse sets it.
        title.set("")
    }

    /**
     * The key must be stored before onRefresh, because onConfigResponse reads arg_uri when the
     * config arrives.
     */
    override fun init(uri: String) {
        arg_uri = uri
        onRefresh()
    }

    private fun onConfigFailed(e: Throwable) {
        // ErrorManager receives a callback that shows the retry snackbar and a retry action that
        // re-runs onRefresh.
        errorManager.showError(e, { text, clicked ->
                    mvvmView?.showRetrySnackbar(text, clicked)
                },
                { onRefresh() },
                ScreenName.WEBVIEW)
        // On the failure path the refresh flag is cleared here. onConfigResponse leaves it
        // unchanged.
        isRefreshing().set(false)
    }

    private fun onConfigResponse(config: Config) {
        // Each branch sets the title and yields a URL, or null. For example, "landing_page" yields
        // config.landingPage, with the title taken from the target page's displayName resource, or
        // null if no page is set. Any key not listed here yields null.
        when (arg_uri) {
            LANDING_PAGE -> {
                val displayName = (config.landingPage)
                title.set(getTargetPage()?.displayName?.let { context.getString(it) })

                displayName
            }

            INFO_5 -> {
                val infoPrecipitation5 = (config.infoPrecipitation5)
                title.set(context.getString(R.string.title_precipitation_info_5))

                infoPrecipitation5
            }

            FORGOT_PASSWORD -> {
                val forgotPassword = (config.forgotPassword)
                title.set(context.getString(R.string.title_forgot_password))

                forgotPassword
            }

            PREC_PROB -> {
                val infoPrecipitationProbability = (config.infoPrecipitationProbability)
                title.set(context.getString(R.string.title_precipitation_info_probability))

                infoPrecipitationProbability
            }

            INFO_15 -> {
                val infoPrecipitation15 = (config.infoPrecipitation15)
                title.set(context.getString(R.string.title_precipitation_info_15))

                infoPrecipitation15
            }

            MASTHEAD -> {
                val masthead = (config.masthead)
                title.set(context.getString(R.string.settings_masthead))

                masthead
            }

            "static_dsgvo" -> {
                // This key takes its URL from a string resource rather than from the config.
                val url = context.getString(R.string.dsgvo_url)
                title.set(context.getString(R.string.dsgvo_hint))

                url
            }

            else -> {
                null
            }
        }.let {
            // it is null when the key is not recognised or the chosen config field is null. Either
            // case shows a retry snackbar instead of loading a page.
            if (it != null) {
                mvvmView?.loadUrl(it)
            } else {
                mvvmView?.showRetrySnackbar(R.string.snackbar_could_not_load, { onRefresh() })
            }
        }
    }

    override fun detachView() {
        // Cleared before super.detachView so the flag does not stay true once the view is
        // detached.
        isRefreshing().set(false)
        super.detachView()
    }

    override fun getTargetPage(): TargetPage? = targetPage
    override fun setTargetPage(page: TargetPage?) {
        targetPage = page
    }

    companion object {
        /**
         * arg_uri is compared against these strings exactly, with no normalisation.
         */
        private const val LANDING_PAGE = "landing_page"
        private const val INFO_5 = "com.selvivex.hagelapp.data.model.remote.config.info_5"
        private const val FORGOT_PASSWORD = "com.selvivex.hagelapp.data.model.remote.config.forgot_password"
        private const val PREC_PROB = "com.selvivex.hagelapp.data.model.remote.config.prec_prob"
        private const val INFO_15 = "com.selvivex.hagelapp.data.model.remote.config.info_15"
        private const val MASTHEAD = "com.selvivex.hagelapp.data.model.remote.config.masthead"
    }
}
