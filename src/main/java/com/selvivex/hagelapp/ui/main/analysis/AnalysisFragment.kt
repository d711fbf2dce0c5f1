/*
 * Shows the analysis page in a WebView and reloads it when the login state or the chosen place
 * changes. refresh() asks the view model to re-read login state and the selected place, then loads
 * the target landing page only when the user is logged in. loadUrl() first writes the selected
 * place's coordinates into the web interactor's auth header map, so the page request carries them.
 * Opening the places screen goes through an activity-result launcher, and a RESULT_OK return
 * triggers refresh().
 */
package com.selvivex.hagelapp.ui.main.analysis

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.selvivex.hagelapp.R
import com.selvivex.hagelapp.databinding.FragmentAnalysisBinding
import com.selvivex.hagelapp.manager.Tracker
import com.selvivex.hagelapp.ui.ScreenName
import com.selvivex.hagelapp.ui.base.BaseFragment
import com.selvivex.hagelapp.ui.myplaces.master.MyPlacesActivity
import com.selvivex.hagelapp.ui.webview.WebInteractor
import javax.inject.Inject

class AnalysisFragment :
    BaseFragment<FragmentAnalysisBinding, AnalysisMvvm.ViewModel>(),
    AnalysisMvvm.View {

    @Inject
    lateinit var webInteractor: WebInteractor

    @Inject
    lateinit var tracker: Tracker

    /**
     * The launcher is created as a field initializer because activity-result launchers must be
     * registered before the fragment is started; a cancelled or failed result leaves the current
     * page as it is.
     */
    private val refreshOnResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            refresh()
        }
    }

    override fun openMyPlaces() {
        refreshOnResult.launch(Intent(requireActivity(), MyPlacesActivity::class.java))
    }

    /**
     * This changes the header map held by webInteractor rather than a copy, so later requests
     * through it also send these values. Nothing is written when no place is selected, the map is
     * null or either coordinate is null, so any earlier coordinates stay in the map.
     */
    private fun addLocationHeader() {
        viewModel.selectedPlace.get()?.run {
            val headers = webInteractor.authHeader
            if (headers != null && longitude != null && latitude != null) {
                headers[AUTH_HEADER_LON] = longitude.toString()
                headers[AUTH_HEADER_LAT] = latitude.toString()
            }
        }
    }

    override fun loadUrl(url: String) {
        addLocationHeader()
        binding.appWebView.loadUrl(url)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection comes first because onViewCreated passes webInteractor to the WebView and
        // onResume uses tracker.
        fragmentComponent().inject(this)
        setHasOptionsMenu(true)
        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_analysis)
    }

    override fun onResume() {
        tracker.trackEvent(Tracker.Event.ScreenShown(ScreenName.ANALYSIS))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appWebView.vm = viewModel
        // The view model is assigned before initialize() so the WebView has it from the start.
        binding.appWebView.initialize(requireActivity(), lifecycle, webInteractor)
        binding.swipeToRefreshLayout.isEnabled = false
    }

    /**
     * updateUIData() must run first so that isLoggedIn and selectedPlace are current before they
     * are read here and in loadUrl(). The token is written into the header before the page load,
     * so the request sends it.
     */
    override fun refresh() {
        viewModel.updateUIData()
        if (viewModel.isLoggedIn.get()) {
            viewModel.targetPage?.pageName?.let {
                webInteractor.setTokenInAuthHeader()
                binding.appWebView.loadLandingPage(it)
            }
        }
    }

    override fun onDocumentDownloadFinished(success: Boolean) {
        throw NotImplementedError()
    }

    companion object {
        const val AUTH_HEADER_LON = "x-hagel-geolon"
        const val AUTH_HEADER_LAT = "x-hagel-geolat"
    }
}
