/*
 * Holds the state for the analysis screen, which is a web page whose target is fixed to
 * TargetPage.Analysis at construction. When a view attaches, it subscribes to the login-state
 * stream and calls the view's refresh() on every emission. updateUIData() copies the login flag
 * and the selected place from the repositories into observables that the fragment reads. A title
 * click prompts a logged-out user to log in, or else asks the view to open the places screen.
 */
package com.selvivex.hagelapp.ui.main.analysis

import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.selvivex.hagelapp.data.local.LocalPlacesRepo
import com.selvivex.hagelapp.data.local.PreferencesRepo
import com.selvivex.hagelapp.data.model.local.LocalPlace
import com.selvivex.hagelapp.data.remote.HagelApi
import com.selvivex.hagelapp.data.remote.TargetPage
import com.selvivex.hagelapp.injection.qualifier.ActivityContext
import com.selvivex.hagelapp.injection.scope.PerFragment
import com.selvivex.hagelapp.manager.ErrorManager
import com.selvivex.hagelapp.ui.ScreenName
import com.selvivex.hagelapp.ui.base.navigator.Navigator
import com.selvivex.hagelapp.ui.webview.WebMvvm
import com.selvivex.hagelapp.ui.webview.WebViewModel
import com.selvivex.hagelapp.util.Utils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

@PerFragment
class AnalysisViewModel(
    @ActivityContext
    private val context: Context,
    hagelApi: HagelApi,
    errorManager: ErrorManager,
    val preferencesRepo: PreferencesRepo,
    val localPlacesRepo: LocalPlacesRepo,
    val navigator: Navigator
) : WebViewModel<AnalysisMvvm.View>(context, hagelApi, errorManager),
    AnalysisMvvm.ViewModel {

    /**
     * Set back to false in detachView().
     */
    private var isRefreshing: ObservableBoolean = ObservableBoolean(false)
    override fun isRefreshing() = isRefreshing
    private val isLoggedIn = ObservableBoolean()
    override fun isLoggedIn() = isLoggedIn
    private val selectedPlace = ObservableField<LocalPlace?>()
    override fun getSelectedPlace() = selectedPlace

    init {
        setTargetPage(TargetPage.Analysis)
    }

    override fun attachView(view: WebMvvm.View, savedInstanceState: Bundle?) {
        super.attachView(view, savedInstanceState)
        // Results are delivered on the main thread because refresh() drives the WebView. Errors
        // and completion are both ignored, and the subscription is added to the shared disposable.
        disposable.add(Observable.wrap(preferencesRepo.isLoggedInObservable)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (view as AnalysisMvvm.View).refresh() },
                {},
                io.reactivex.internal.functions.Functions.EMPTY_ACTION
            ))
    }

    override fun onLoginClick() = navigator.startLoginActivity(ScreenName.ANALYSIS)

    override fun detachView() {
        isRefreshing.set(false)
        super.detachView()
    }

    /**
     * A logged-out user always gets a null place, so the fragment adds no location headers. Logged
     * in, the place is whatever localPlacesRepo.selectedPlace returns, which may itself be null.
     */
    override fun updateUIData() {
        isLoggedIn.set(preferencesRepo.isLoggedIn)
        selectedPlace.set(
            if (isLoggedIn.get()) {
                localPlacesRepo.selectedPlace
            } else {
                null
            }
        )
    }

    /**
     * This uses the cached isLoggedIn flag, so it reflects the last updateUIData() call, not the
     * repository's current value.
     */
    override fun onTitleClick() {
        if (!isLoggedIn.get()) {
            Utils.youNeedToBeLoggedIn(context, navigator)
        } else {
            (mvvmView as AnalysisMvvm.View).openMyPlaces()
        }
    }
}
