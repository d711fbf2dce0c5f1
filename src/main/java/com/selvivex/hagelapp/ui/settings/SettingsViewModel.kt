/*
 * Backs the settings screen: each click handler starts another screen through the navigator, opens
 * a dialog, or calls a remote API and passes the outcome to the attached view. Login state lives
 * in one ObservableBoolean that attachView seeds from the preferences and then keeps in step with
 * the repo's login observable, and that logout resets. Rx subscriptions go into the inherited
 * disposable container.
 */
package com.selvivex.hagelapp.ui.settings

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableBoolean

import com.google.android.material.snackbar.Snackbar
import com.mikepenz.aboutlibraries.LibsBuilder
import com.selvivex.hagelapp.R
import com.selvivex.hagelapp.data.local.PreferencesRepo
import com.selvivex.hagelapp.data.remote.HagelApi
import com.selvivex.hagelapp.data.remote.LoginApi
import com.selvivex.hagelapp.data.remote.TargetPage
import com.selvivex.hagelapp.injection.qualifier.ActivityContext
import com.selvivex.hagelapp.injection.scope.PerFragment
import com.selvivex.hagelapp.manager.ErrorManager
import com.selvivex.hagelapp.manager.TempDataManager
import com.selvivex.hagelapp.ui.ScreenName
import com.selvivex.hagelapp.ui.base.navigator.Navigator
import com.selvivex.hagelapp.ui.base.viewmodel.RxBaseViewModel
import com.selvivex.hagelapp.ui.myplaces.master.MyPlacesActivity
import com.selvivex.hagelapp.ui.onboarding.OnBoardingActivity
import com.selvivex.hagelapp.ui.webview.WebActivity
import com.selvivex.hagelapp.util.Utils

import androidx.appcompat.app.AlertDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import com.mikepenz.aboutlibraries.util.withJson

import com.mikepenz.aboutlibraries.Libs

import retrofit2.Response

import timber.log.Timber

@PerFragment
class SettingsViewModel(
        @ActivityContext
        private val context: Context,
        private val api: LoginApi,
        private val hagelApi: HagelApi,
        private val navigator: Navigator,
        private val preferencesRepo: PreferencesRepo,
        private val resources: Resources,
        private val errorManager: ErrorManager,
        private val tempDataManager: TempDataManager,
) : RxBaseViewModel<SettingsMvvm.View>(), SettingsMvvm.ViewModel {

    /**
     * Seeded and kept updated in attachView, set to false after a logout response, and checked by
     * onMyPlacesClick before opening the places screen.
     */
    private var isLoggedIn: ObservableBoolean = ObservableBoolean(false)
    override fun isLoggedIn() = isLoggedIn

    override fun getVersionString(): String
        = resources.getString(R.string.settings_version) + ": v2.3.14-b110-production-release"

    override fun onFBClick(view: View) {
        val facebook = "fb://page/" + context.getString(R.string.fb_id)
        val facebookUrl = "https://www.facebook.com/" + context.getString(R.string.fb_name)

        val uri = try {
            val applicationInfo = context.applicationContext.packageManager.getApplicationInfo("com.facebook.katana", 0)
            if (applicationInfo.enabled) Uri.parse(facebook) else Uri.parse(facebookUrl)
        } catch (e: Exception) {
            Uri.parse(facebookUrl)
        }

        navigator.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun onLicensesClick(view: View) {
        Libs.Builder().apply {
            withJson(context, R.raw.aboutlibraries)
        }.build()

        // Opens the licenses screen with its title, the app name, the icon, the version and the
        // license texts, started from the activity context.
        LibsBuilder().run {
            withActivityTitle(resources.getString(R.string.settings_licenses))
            withAboutAppName(resources.getString(R.string.app_name))
            withAboutIconShown(true)
            withVersionShown(true)
            withLicenseShown(true)
            start(context)
        }
    }

    /**
     * Only the positive button calls logout; cancel just dismisses the dialog.
     */
    override fun onLogoutClick(view: View) {
        AlertDialog.Builder(context)
                .apply {
                    setTitle(R.string.dialog_logout_title)
                    setMessage(R.string.dialog_logout_text)
                }
                .setPositiveButton(R.string.dialog_logout_yes, DialogInterface.OnClickListener { _, _ -> logout() })
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    /**
     * If the config and its explanationVideoUrl are both non-null, the player starts. A null
     * config, a null URL or an error (which is also logged) shows a long snackbar instead.
     */
    override fun onShowPredictionExplanationVideo(view: View) {
        disposable.add(hagelApi.getConfig().subscribe(
                { it?.explanationVideoUrl?.let { navigator.startPlayerActivity(it) } ?: onVideoLoadingFailed() },
                {
                    Timber.e(it)
                    onVideoLoadingFailed()
                }
        ))
    }

    /**
     * Opens the web screen with TargetPage.Testing under the KEY_TARGET_PAGE extra.
     */
    override fun onWebviewTestingClick(view: View) {
        navigator.startActivity(WebActivity::class.java) { intent ->
            intent.putExtra("KEY_TARGET_PAGE", TargetPage.Testing)
        }
    }

    override fun attachView(view: SettingsMvvm.View, bundle: Bundle?) {
        super.attachView(view, bundle)

        // Sets the current value at once so the binding is right before the observable emits.
        // Later values arrive on the main thread, and errors are ignored.
        isLoggedIn.set(preferencesRepo.isLoggedIn())

        disposable.add(Observable.wrap(preferencesRepo.isLoggedInObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isLoggedIn.set(it) }, {}))

    }

    /**
     * timePeriodLongMap is reset before the request, so it stays false even if the call fails. The
     * token is read when logout is called, and results are handled on the main thread.
     */
    fun logout() {
        preferencesRepo.timePeriodLongMap = false

        disposable.add(api.logout(preferencesRepo.token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response -> onLogoutResponse(response) },
                        { throwable -> onLogoutFailed(throwable) }
                ))
    }

    /**
     * Any HTTP response, successful or not, clears the local login: preferences are logged out,
     * widgets are refreshed, the flag is set to false, temp data is cleared and the view is
     * notified. A non-success response is only logged.
     */
    private fun onLogoutResponse(response: Response<*>) {
        if (!response.isSuccessful) {
            Timber.e("Logout not successful - \"400 Bad Request\".")
        }

        preferencesRepo.logOut()
        mvvmView.updateWidgets()

        isLoggedIn.set(false)
        tempDataManager.onLogout()
        mvvmView.onLogout()
    }

    /**
     * Reached only when the call throws. Local login state is left as it was, and the error is
     * shown as a short snackbar tagged SETTINGS.
     */
    private fun onLogoutFailed(e: Throwable) {
        errorManager.showError(e, { mvvmView.showSnackbar(it, Snackbar.LENGTH_SHORT) }, ScreenName.SETTINGS)
    }

    private fun onVideoLoadingFailed() {
        mvvmView.showSnackbar("Das Video kann derzeit nicht geladen werden", Snackbar.LENGTH_LONG)
    }

    /**
     * Reports developer settings as disabled in every case.
     */
    override fun getAreDeveloperSettingsEnabled(): Boolean
        = false

    override fun onDataPrivacySettingsClick(view: View) {
        mvvmView.showConsentDialog()
    }

    override fun onLoginClick(view: View) {
        navigator.startLoginActivity(ScreenName.SETTINGS)
    }

    override fun onMyPlacesClick(view: View) {
        // A logged-out user gets the Utils login prompt instead of the places screen.
        if (!isLoggedIn.get()) {
            Utils.youNeedToBeLoggedIn(context, navigator)
        } else {
            navigator.startActivity(MyPlacesActivity::class.java)
        }
    }

    override fun onTutorialClick(view: View) {
        navigator.startActivity(OnBoardingActivity::class.java)
    }

    override fun onWebClick(view: View) {
        // The target URL comes from the web_link string resource.
        navigator.startActivity(WebActivity::class.java, Uri.parse(context.getString(R.string.web_link)))
    }
}
