/*
 * Shows a precipitation radar map in a MapView and forwards each fragment lifecycle callback to
 * it. When getMapAsync delivers the GoogleMap, the map is handed to the view model, which also
 * receives the time-bar layout. While the fragment is resumed, an Rx interval reloads the map
 * overlay every ten minutes. Pausing or destroying the view stops the time bar, clears the map
 * and, on pause, disposes the timer. The options menu's info item is routed to the view model, and
 * a screen-shown event is tracked on every resume.
 */
package com.selvivex.hagelapp.ui.main.precipitation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.selvivex.hagelapp.R
import com.selvivex.hagelapp.databinding.FragmentPrecipitationBinding
import com.selvivex.hagelapp.manager.Tracker
import com.selvivex.hagelapp.ui.ScreenName
import com.selvivex.hagelapp.ui.base.BaseFragment
import com.selvivex.hagelapp.ui.main.MainMvvm
import com.selvivex.hagelapp.util.Utils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PrecipitationFragment : BaseFragment<FragmentPrecipitationBinding, PrecipitationMvvm.ViewModel>(),
    PrecipitationMvvm.View,
    OnMapReadyCallback {

    private var menu: Menu? = null
    private var disposable: Disposable? = null

    @Inject
    lateinit var tracker: Tracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection runs here, before onResume reads the tracker field.
        fragmentComponent().inject(this)
        setHasOptionsMenu(true)

        // Maps are initialized before the layout holding the MapView is inflated.
        MapsInitializer.initialize(requireContext().applicationContext)

        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_precipitation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast can yield null, in which case the safe calls skip the toolbar setup.
        val mainActivity = Utils.castContextFromActivity(requireActivity(), MainMvvm.View::class.java)

        mainActivity?.setSupportActionBar(binding.toolbar)
        mainActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        mainActivity?.supportActionBar?.setDisplayShowTitleEnabled(false)

        // The MapView must get onCreate with the saved state before getMapAsync. onMapReady then
        // passes the map on to initMap.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)

        viewModel.initTimeBarLayout(binding.timeBarItems)
    }

    override fun updatePositionFabMargin(useCheatMargin: Boolean) {
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.ABOVE, binding.sidebarFab.id)
        params.addRule(RelativeLayout.ALIGN_PARENT_END)
        params.alignWithParent = true
        val cheatMargin = requireContext().resources.getDimension(R.dimen.position_fab_cheat_margin).toInt()
        val zeroMargin = requireContext().resources.getDimension(R.dimen.position_fab_zero_margin).toInt()
        // With useCheatMargin, the margin is the negated cheat dimension, so the FAB laid out
        // ABOVE the sidebar FAB is pulled down. For example, a 16px dimension gives bottomMargin
        // -16.
        params.bottomMargin = if (useCheatMargin) cheatMargin.unaryMinus() else zeroMargin
        // These fresh params replace whatever the layout file set.
        binding.positionFab.layoutParams = params
        binding.positionFab.requestLayout()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        binding.mapView.onResume()
        // Any earlier timer is disposed first, so only one interval runs if onResume repeats.
        disposable?.dispose()
        // An initial delay of 0 fires at once, then every FETCH_DATA_INTERVAL_MINUTES. Resuming at
        // minute 0 reloads at 0, 10, 20 and so on, until onPause disposes the timer.
        disposable = Observable.interval(0, FETCH_DATA_INTERVAL_MINUTES, TimeUnit.MINUTES, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.reloadOverlay(true)
            }, {
                Timber.e(it)
            })
        viewModel.onRefresh()
        tracker.trackEvent(Tracker.Event.ScreenShown(ScreenName.RAINMAP_RADAR))
        super.onResume()
    }

    override fun onLowMemory() {
        binding.mapView.onLowMemory()
        super.onLowMemory()
    }

    /**
     * Map state goes into the same bundle that onViewCreated later hands to mapView.onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onPause() {
        // The time bar and map are cleared before the MapView pauses. Nulling the timer lets
        // onResume start a fresh one.
        viewModel.manager.stopTimeBar(false)
        viewModel.clearMap()
        binding.mapView.onPause()
        disposable?.dispose()
        disposable = null
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The same cleanup runs before the MapView is destroyed along with the view.
        viewModel.manager.stopTimeBar(false)
        viewModel.clearMap()
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onMapReady(gMap: GoogleMap) {
        viewModel.initMap(gMap)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        inflater.inflate(R.menu.menu_precipitation, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only the info item is consumed here. Every other item goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.menu_precipitation_info -> {
            viewModel.openInfo()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {

        private const val FETCH_DATA_INTERVAL_MINUTES: Long = 10
    }
}
