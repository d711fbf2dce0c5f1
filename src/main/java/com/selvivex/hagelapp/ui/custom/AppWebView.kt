/*
 * Wraps a WebView from an inflated binding and connects it to a WebInteractor. initialize
 * configures the settings, installs the interactor's page and chrome clients and three JavaScript
 * bridges, and collects their shared flows in the given lifecycle's coroutine scope. When a page
 * finishes, the view model's refreshing flag is cleared. A file-chooser launch failure shows a
 * toast. A token-expiry event shows a blocking dialog whose only button reloads the landing page.
 * initialize must run before loadUrl or loadLandingPage, because both read the lateinit
 * interactor.
 */
package com.selvivex.hagelapp.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.selvivex.hagelapp.R
import com.selvivex.hagelapp.databinding.AppWebviewBinding
import com.selvivex.hagelapp.ui.webview.WebInteractor
import com.selvivex.hagelapp.ui.webview.WebMvvm
import com.selvivex.hagelapp.util.loadUrl
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class AppWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private val binding = AppWebviewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is read once from the binding during construction. If the binding holds no view model
     * then, it stays null until assigned, and the safe calls below do nothing.
     */
    var vm: WebMvvm.ViewModel? = binding.vm

    private lateinit var webInteractor: WebInteractor

    fun initialize(
        activity: ComponentActivity,
        lifecycle: Lifecycle,
        webInteractor: WebInteractor
    ) {
        this.webInteractor = webInteractor

        // Collection runs in the lifecycle's coroutine scope and stops when that lifecycle is
        // destroyed. Each emission opens a new dialog.
        webInteractor.tokenJSBridge.onPortalTokenExpiredStateSharedFlow
            .onEach { showTokenExpiredDialog() }
            .launchIn(lifecycle.coroutineScope)

        binding.webView.apply {
            with(settings) {
                textZoom = 100
                javaScriptEnabled = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
            }

            val appWebViewClient = WebInteractor.AppWebViewClient(webInteractor)
            appWebViewClient.onPageFinishedStateSharedFlow
                .onEach {
                    vm?.isRefreshing()?.set(false)
                }
                .launchIn(lifecycle.coroutineScope)

            webViewClient = appWebViewClient

            val appWebChromeClient = WebInteractor.AppWebChromeClient(
                webInteractor,
                activity.activityResultRegistry
            )
            appWebChromeClient.onActivityResultFailedLauncherStateSharedFlow
                .onEach {
                    Toast.makeText(
                        activity.applicationContext,
                        R.string.toast_msg_cannot_open_file_chooser,
                        Toast.LENGTH_LONG
                    ).show()
                }
                .launchIn(lifecycle.coroutineScope)
            lifecycle.addObserver(appWebChromeClient)
            webChromeClient = appWebChromeClient
            // Page JavaScript reaches these objects under the given names. They appear to scripts
            // from the next page load on, so they are added before any URL is loaded.
            addJavascriptInterface(webInteractor.tokenJSBridge, "TokenJSBridge")
            addJavascriptInterface(webInteractor.smartlookJSBridge, "SmartlookJSBridge")
            addJavascriptInterface(webInteractor.fileJsBridge, "FileJsBridge")
        }
    }

    fun reloadLandingPage() {
        vm?.init("landing_page")
    }

    fun loadLandingPage(targetPage: String) {
        // The target page is added only when the interactor returns a header map. The landing page
        // loads through the view model either way.
        webInteractor.getAuthHeader()?.set("x-hagel-target-page", targetPage)
        vm?.init("landing_page")
    }

    override fun loadUrl(url: String) {
        binding.webView.apply {
            // Posting queues the load on the view's UI thread behind pending work, so this can be
            // called from any thread.
            post {
                // Loads through the util extension so the auth headers are sent along
                loadUrl(url, webInteractor.getAuthHeader())
            }
        }
    }

    private fun showTokenExpiredDialog() {
        // The dialog is not cancelable, so the user can leave it only through the button that
        // reloads the landing page.
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(R.string.dialog_web_session_expired_title)
            .setMessage(R.string.dialog_web_session_expired_text)
            .setPositiveButton(
                R.string.dialog_web_session_expired_yes
            ) { _, _ -> reloadLandingPage() }
            .show()
    }
}
