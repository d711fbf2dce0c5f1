/*
 * Drives a precipitation radar map screen: it sets up a GoogleMap, draws the current radar image
 * as a ground overlay stretched over AUSTRIA_BOUNDS, shows markers for the user's places and
 * exposes observable fields for data binding. PrecipitationOverlayManager loads the images and
 * runs time-bar playback. This view model subscribes in attachView to the manager's
 * currentOverlaySubject and to the places repo's selection subject, and redraws the overlay, time
 * bar and markers whenever they emit. Map work waits for initMap, since map stays null until then
 * and the map helpers skip their map steps without it. UI and overlay visibility are copied into
 * PreferencesRepo, so attachView can restore them.
 */
package com.selvivex.hagelapp.ui.main.precipitation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.selvivex.hagelapp.R
import com.selvivex.hagelapp.data.local.LocalPlacesRepo
import com.selvivex.hagelapp.data.local.PreferencesRepo
import com.selvivex.hagelapp.data.model.local.LocalPlace
import com.selvivex.hagelapp.data.model.local.overlay.OverlayData
import com.selvivex.hagelapp.data.remote.RefreshTokenManager
import com.selvivex.hagelapp.injection.qualifier.ActivityContext
import com.selvivex.hagelapp.injection.scope.PerFragment
import com.selvivex.hagelapp.manager.ErrorManager
import com.selvivex.hagelapp.manager.LocationsManager
import com.selvivex.hagelapp.manager.PrecipitationOverlayManager
import com.selvivex.hagelapp.manager.Tracker
import com.selvivex.hagelapp.ui.ScreenName
import com.selvivex.hagelapp.ui.base.navigator.Navigator
import com.selvivex.hagelapp.ui.base.viewmodel.RxBaseViewModel
import com.selvivex.hagelapp.ui.myplaces.master.MyPlacesActivity
import com.selvivex.hagelapp.ui.webview.WebActivity
import com.selvivex.hagelapp.util.Utils
import com.selvivex.hagelapp.util.customviews.TimeBarLayout
import com.tbruyelle.rxpermissions2.RxPermissions

import timber.log.Timber

/**
 * Per-fragment view model; every Rx subscription and location request it starts is added to the
 * inherited disposable.
 */
@PerFragment
class PrecipitationViewModel(
    @ActivityContext private val context: Context,
    private val navigator: Navigator,
    private val preferencesRepo: PreferencesRepo,
    private val locationsManager: LocationsManager,
    private val localPlacesRepo: LocalPlacesRepo,
    private val manager: PrecipitationOverlayManager,
    private val rxPermissions: RxPermissions,
    private val errorManager: ErrorManager,
    private val tracker: Tracker
) : RxBaseViewModel<PrecipitationMvvm.View>(), PrecipitationMvvm.ViewModel {
    /**
     * Holds null whenever the user is logged out, because attachView sets it to null in that case.
     */
    private val selectedPlace: ObservableField<LocalPlace?> = ObservableField()
    private val timeText = ObservableField<String>()
    private val isOverlayVisible = ObservableBoolean(true)
    private val isUiVisible = ObservableBoolean(true)
    private val isChipVisible = ObservableBoolean(false)
    private val isPositionFabVisible = ObservableBoolean(false)
    /**
     * Opacity of the radar layer: the ground overlay's transparency is 1 minus this, so the
     * default 0.7 gives transparency 0.3. Markers that are not selected use it as their alpha.
     */
    private val overlayAlpha = ObservableFloat(0.7f)
    private val isAtCurrentLocation = ObservableBoolean(false)
    private val isCurrentOverlayAPrediction = ObservableBoolean(false)
    private val areAnyImagesLoaded = ObservableBoolean(false)
    /**
     * Markers drawn by the last updatePlaceMarkers pass, kept so the next pass can remove them
     * before drawing new ones.
     */
    private val markers = mutableListOf<Marker>()
    /**
     * Marker whose info window the last click opened; a second click on the same marker closes it.
     */
    private var openedMarker: Marker? = null
    /**
     * Read from manager.timePeriod when the object is built, and read again only in onPeriodClick
     * and after an unauthorized reload error.
     */
    private val currentTimePeriodDrawableId = ObservableField(getTimePeriodDrawableId())

    /**
     * The single radar overlay on the map; each new overlay emission removes it and replaces it.
     */
    private var groundOverlay: GroundOverlay? = null
    private var map: GoogleMap? = null
    private var timeBarLayout: TimeBarLayout? = null

    /**
     * Any value other than "overlay_5min", null included, yields the 15-minute icon.
     */
    private fun getTimePeriodDrawableId() =
        if (manager.timePeriod.get() == "overlay_5min") R.drawable.ic_precipitation_period_5_min
        else R.drawable.ic_precipitation_period_15_min

    /**
     * Defaults move the camera to the center of AUSTRIA_BOUNDS at MIN_ZOOM without animation.
     */
    private fun focusLocation(googleMap: GoogleMap, location: LatLng = AUSTRIA_BOUNDS.center, zoom: Float = MIN_ZOOM, animate: Boolean = false) {
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, zoom)
        if (animate) googleMap.animateCamera(cameraUpdate)
        else googleMap.moveCamera(cameraUpdate)
    }

    /**
     * Centers on the selected place at ANIMATION_ZOOM only for a logged-in user with a selection.
     * A place with a null coordinate takes that coordinate from the bounds center; for example,
     * latitude null and longitude 14.0 gives the center's latitude, 14.0, at zoom 9.
     */
    private fun focusSelectedPlace(googleMap: GoogleMap, animate: Boolean = false) {
        if (preferencesRepo.isLoggedIn() && selectedPlace.get() != null) {
            val location = LatLng(
                selectedPlace.get()?.latitude ?: AUSTRIA_BOUNDS.center.latitude,
                selectedPlace.get()?.longitude ?: AUSTRIA_BOUNDS.center.longitude
            )
            focusLocation(googleMap, location, ANIMATION_ZOOM, animate)
        } else focusLocation(googleMap, AUSTRIA_BOUNDS.center, MIN_ZOOM, animate)
    }

    /**
     * Success callback passed to onReloadGroundOverlay. If the manager has no current data set it
     * returns and leaves the time bar, flags and padding unchanged.
     */
    private fun onReloadOverlaysComplete() {
        val currentDataSet = manager.currentDataSet ?: return
        Timber.d("Done loading all ${currentDataSet.size} images.")
        timeBarLayout?.drawTimeBar(context, currentDataSet)
        areAnyImagesLoaded.set(manager.isAnythingLoaded(currentDataSet))
        mvvmView?.updatePositionFabMargin(areAnyImagesLoaded.get())
        // The index is reset before playback can restart, so a resumed time bar begins from the
        // reset position.
        manager.resetCurrentOverlayIndex()
        updateGoogleLogoPosition()

        if (preferencesRepo.isTimeBarPlaying) manager.startTimeBar()
    }

    /**
     * Flips the overlay flag, saves it, applies it to the overlay on the map and stops playback.
     * Logo padding is recalculated because it depends on overlay visibility.
     */
    private fun toggleOverlayVisibility() {
        isOverlayVisible.set(!isOverlayVisible.get())
        updateGoogleLogoPosition()
        preferencesRepo.setGroundOverlayVisibility(isOverlayVisible.get())
        groundOverlay?.isVisible = isOverlayVisible.get()
        manager.stopTimeBar(true)
    }

    /**
     * The old overlay is removed first, so null data, or data with no image, leaves no radar layer
     * on the map. In that case timeText and the prediction flag keep their previous values.
     */
    private fun updateCurrentGroundOverlay(data: OverlayData?) {
        groundOverlay?.remove()
        if (map == null || data == null) return
        val image = data.image ?: return

        groundOverlay = map?.addGroundOverlay(GroundOverlayOptions()
                .apply {
                    anchor(0.5f, 0.5f)
                    clickable(false)
                    image(image)
                    positionFromBounds(AUSTRIA_BOUNDS)
                    transparency(1 - overlayAlpha.get())
                    // Visibility comes from preferences rather than isOverlayVisible;
                    // toggleOverlayVisibility writes both, so the two agree.
                    visible(preferencesRepo.groundOverlayVisibility)
                }
        )

        timeText.set(data.time)
        isCurrentOverlayAPrediction.set(data.type == OverlayData.TYPE_PREDICTION)
    }

    /**
     * Returns before clearing when there is no map, the user is logged out or there are no places,
     * so the markers already drawn stay in those cases.
     */
    private fun updatePlaceMarkers() {
        val places = localPlacesRepo.allPlaces.orEmpty()
        if (map == null || !preferencesRepo.isLoggedIn() || places.isEmpty()) return
        markers.forEach { it.remove() }
        markers.clear()
        // With the UI hidden, the markers are cleared and none are redrawn.
        if (isUiVisible.get()) {
            val currentlySelectedPlace = localPlacesRepo.getSelectedPlace()
            places.forEach {
                // A place with a missing coordinate is placed at 0.0 for that coordinate.
                val marker = map?.addMarker(MarkerOptions()
                    .position(LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0))
                    .title(it.name)
                    .snippet("${it.shortPrediction?.weatherText}, ${it.shortPrediction?.getTemperatureString()}")
                )

                if (marker != null) {
                    // The selected place gets the active pin at full opacity. Every other place
                    // gets the plain pin, faded to overlayAlpha (0.7 by default).
                    if (currentlySelectedPlace != null && it == currentlySelectedPlace) marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_active))
                    else {
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin))
                        marker.alpha = overlayAlpha.get()
                    }
                    markers.add(marker)
                }
            }
        }
    }

    /**
     * Does nothing until initMap has registered a map.
     */
    override fun clearMap() {
        val registeredMap = map ?: return
        groundOverlay?.remove()
        manager.clearOldOverlays()

        // The my-location layer is switched off only while a location permission is held, because
        // the Maps SDK throws a SecurityException when that property is set without permission.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            registeredMap.isMyLocationEnabled = false
        else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            registeredMap.isMyLocationEnabled = false
        registeredMap.clear()
    }

    /**
     * Sets up the map's settings and listeners and frames the selected place. Only then does it
     * store the map and call onRefresh, whose marker, location and padding steps need map to be
     * set.
     */
    override fun initMap(gMap: GoogleMap) {
        gMap.isTrafficEnabled = false
        gMap.setIndoorEnabled(false)
        gMap.uiSettings.isMapToolbarEnabled = false
        gMap.uiSettings.isRotateGesturesEnabled = false
        gMap.uiSettings.isTiltGesturesEnabled = false
        gMap.uiSettings.isMyLocationButtonEnabled = false
        gMap.setMaxZoomPreference(MAX_ZOOM)
        gMap.setMinZoomPreference(MIN_ZOOM)
        gMap.setOnCameraMoveStartedListener {
            when (it) {
                // A user drag means the camera is no longer on the current location, so that flag
                // is cleared and any open info window is closed.
                REASON_GESTURE -> {
                    if (isAtCurrentLocation.get()) isAtCurrentLocation.set(false)
                    openedMarker?.let { marker -> if (marker.isInfoWindowShown) marker.hideInfoWindow() }
                }
                // user panning is blocked while the camera is animated and allowed again once it is idle
                REASON_API_ANIMATION, REASON_DEVELOPER_ANIMATION -> gMap.uiSettings.isScrollGesturesEnabled = false
            }
        }
        // Turns scrolling back on after any movement settles, undoing the block set during
        // animations.
        gMap.setOnCameraIdleListener { gMap.uiSettings.isScrollGesturesEnabled = true }

        // Returning true consumes the click, so the map's default action does not run and the
        // window stays closed. Returning false lets the default action show the info window.
        gMap.setOnMarkerClickListener { marker ->
            if (openedMarker?.equals(marker) == true) {
                openedMarker = null
                marker.hideInfoWindow()
                true
            } else {
                openedMarker = marker
                false
            }
        }
        // A tap on empty map toggles the UI and the overlay together.
        gMap.setOnMapClickListener { toggleUiVisibility() }
        gMap.setOnInfoWindowClickListener { it.hideInfoWindow() }
        gMap.setOnInfoWindowLongClickListener { it.hideInfoWindow() }
        focusSelectedPlace(gMap)
        map = gMap
        onRefresh()
    }

    /**
     * Starts listening for place and overlay changes, restores selection and visibility state, and
     * asks for the current location.
     */
    override fun attachView(view: PrecipitationMvvm.View, savedViewState: Bundle?) {
        super.attachView(view, savedViewState)

        disposable.add(
            localPlacesRepo.selectedPlaceChangedSubject
                .subscribe({
                    // Reads the selection again from the repo instead of using the emitted value,
                    // then animates the camera to it and redraws the markers with the new active
                    // pin.
                    selectedPlace.set(localPlacesRepo.getSelectedPlace())
                    map?.let { focusSelectedPlace(it, true) }
                    updatePlaceMarkers()
                }) { Timber.e(it) }
        )
        disposable.add(
            manager.currentOverlaySubject
                .subscribe({
                    updateCurrentGroundOverlay(it)
                    // The time bar gets the whole data set plus the current image, so it can mark
                    // which slot is showing.
                    timeBarLayout?.updateItems(context, manager.currentDataSet, manager.currentGroundImage)
                }) { Timber.e(it) }
        )

        if (preferencesRepo.isLoggedIn()) selectedPlace.set(localPlacesRepo.getSelectedPlace())
        else selectedPlace.set(null)
        isUiVisible.set(preferencesRepo.uiVisibility)
        isOverlayVisible.set(preferencesRepo.groundOverlayVisibility)

        locationsManager.checkPermissionAndGetLocation(
            disposable,
            rxPermissions,
            { location -> onLocationLoaded(location) },
            { throwable -> onLocationLoadError(throwable) },
            { onNoLocation() }
        )
    }

    override fun checkLocationPermission() {
        locationsManager.checkPermissionAndGetLocation(
            disposable,
            rxPermissions,
            { location -> onLocationLoaded(location) },
            { throwable -> onLocationLoadError(throwable) },
            { onNoLocation() }
        )
    }

    /**
     * Hides the error chip before loading; a non-authorization failure in onReloadOverlaysError
     * shows it again.
     */
    override fun reloadOverlay(isManual: Boolean) {
        Timber.d("Reloading overlay ${if (isManual) "forced" else "unforced"}")
        isChipVisible.set(false)
        manager.onReloadGroundOverlay(
            isManual,
            disposable,
            { throwable -> onReloadOverlaysError(throwable) },
            { onReloadOverlaysComplete() }
        )
    }

    /**
     * Padding is applied only while images are loaded and both the UI and the overlay are visible;
     * otherwise all padding is reset to zero.
     */
    private fun updateGoogleLogoPosition() {
        map?.run {
            if (areAnyImagesLoaded.get() && isUiVisible.get() && isOverlayVisible.get()) {
                // keeps the Google logo clear of the color bar and the time bar
                val width =
                    context.resources.getDimension(R.dimen.colorbar_width).toInt() +
                            context.resources.getDimension(R.dimen.card_default_margin).toInt()
                val height = context.resources.getDimension(R.dimen.timebar_height).toInt()
                setPadding(width, 0, 0, height)
            } else setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Redraws the markers, the location layer and the padding, then asks the manager to show the
     * last overlay it has.
     */
    override fun onRefresh() {
        updatePlaceMarkers()
        updateMyLocationEnabled()
        updateGoogleLogoPosition()
        manager.showLastOverlayIfAvailable()
    }

    /**
     * Leaves the layer untouched when neither location permission is granted. Otherwise the layer
     * follows isLocationPermittedAndEnabled, which can turn it off.
     */
    private fun updateMyLocationEnabled() {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        map?.isMyLocationEnabled = locationsManager.isLocationPermittedAndEnabled()
    }

    /**
     * Chooses the WebActivity argument string from the active time period; anything but the
     * 5-minute value takes the 15-minute string.
     */
    override fun openInfo() {
        val url =
            if (manager.timePeriod.get() == "overlay_5min") "com.selvivex.hagelapp.data.model.remote.config.info_5" else "com.selvivex.hagelapp.data.model.remote.config.info_15"
        navigator.startActivity(WebActivity::class.java, url)
    }

    override fun initTimeBarLayout(layout: TimeBarLayout) {
        timeBarLayout = layout
    }

    /**
     * A press stops playback. A move or a release maps the finger's x to a child slot: on a 600 px
     * layout with 12 children, x = 275 gives 275 / 600 * 12 = 5.5, which becomes index 5.
     * Returning true consumes every event, so later move and up events still arrive.
     */
    override fun onTimeBarTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> manager.stopTimeBar(true)
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val view = v as LinearLayout
                val totalItems = view.childCount
                val layoutWidth = view.width
                val xPosition = event.x
                val index = (xPosition / layoutWidth * totalItems).toInt()
                manager.handleTouchMove(index)
            }
        }
        return true
    }

    override fun onTimeBarPlayButtonClick(v: View) {
        manager.toggleTimeBarPlaying()
        tracker.trackEvent(Tracker.Event.RainRadarTimeBarPlayButtonSwitched)
    }

    /**
     * The one location request that also moves the camera to the found position.
     */
    override fun onLocationClick(v: View) {
        locationsManager.checkPermissionAndGetLocation(
            disposable,
            rxPermissions,
            { location -> onLocationLoadedAndZoom(location) },
            { throwable -> onLocationLoadError(throwable) },
            { onNoLocation() }
        )
    }

    /**
     * Forces a reload of the overlay, then refreshes the location and markers.
     */
    override fun onReloadClick(v: View) {
        reloadOverlay(true)
        locationsManager.checkPermissionAndGetLocation(
            disposable,
            rxPermissions,
            { location -> onLocationLoaded(location) },
            { throwable -> onLocationLoadError(throwable) },
            { onNoLocation() }
        )
        updatePlaceMarkers()
    }

    private fun onLocationLoaded(location: Location) {
        updateMyLocationEnabled()
        isPositionFabVisible.set(true)
    }

    /**
     * Animates to the found position at zoom 9. The current-location flag is set only if a map
     * exists; the next user drag clears it again.
     */
    private fun onLocationLoadedAndZoom(location: Location) {
        updateMyLocationEnabled()
        isPositionFabVisible.set(true)
        map?.run {
            focusLocation(
                this,
                LatLng(location.latitude, location.longitude),
                ANIMATION_ZOOM,
                true
            )
            isAtCurrentLocation.set(true)
        }
    }

    /**
     * A failed lookup hides the position button and logs the error; the location layer is still
     * updated to match permissions.
     */
    private fun onLocationLoadError(error: Throwable) {
        updateMyLocationEnabled()
        isPositionFabVisible.set(false)
        Timber.e(error, "Error loading current location.")
    }

    private fun onNoLocation() {
        updateMyLocationEnabled()
        isPositionFabVisible.set(false)
    }

    /**
     * The 5-minute period needs a logged-in user; otherwise only the login prompt appears and the
     * period is not changed.
     */
    override fun setTimePeriod5() {
        if (preferencesRepo.isLoggedIn()) {
            manager.setTimePeriod("overlay_5min")
            reloadOverlay(false)
            locationsManager.checkPermissionAndGetLocation(
                disposable,
                rxPermissions,
                { location -> onLocationLoaded(location) },
                { throwable -> onLocationLoadError(throwable) },
                { onNoLocation() }
            )
        } else Utils.youNeedToBeLoggedIn(context, navigator)
    }

    /**
     * Has no login check, which lets onReloadOverlaysError use it as a fallback after an
     * unauthorized error.
     */
    override fun setTimePeriod15() {
        manager.setTimePeriod("overlay_15min")
        reloadOverlay(false)
        locationsManager.checkPermissionAndGetLocation(
            disposable,
            rxPermissions,
            { location -> onLocationLoaded(location) },
            { throwable -> onLocationLoadError(throwable) },
            { onNoLocation() }
        )
    }

    /**
     * Switches to the other period. The icon is read back from manager.timePeriod afterwards, so a
     * logged-out user, whose switch to 5 minutes is refused, keeps the 15-minute icon.
     */
    override fun onPeriodClick(v: View) {
        if (manager.timePeriod.get() == "overlay_15min") setTimePeriod5()
        else setTimePeriod15()
        currentTimePeriodDrawableId.set(getTimePeriodDrawableId())
        tracker.trackEvent(Tracker.Event.RainRadarTimeSwitched)
    }

    override fun onTitleClick(v: View) {
        if (preferencesRepo.isLoggedIn())
            navigator.startActivity(MyPlacesActivity::class.java)
        else Utils.youNeedToBeLoggedIn(context, navigator)
    }

    /**
     * Flips the UI and then the overlay, so each map tap changes both, and the markers are redrawn
     * or cleared to match.
     */
    private fun toggleUiVisibility() {
        isUiVisible.set(!isUiVisible.get())
        preferencesRepo.setUiVisibility(isUiVisible.get())
        updatePlaceMarkers()
        toggleOverlayVisibility()
    }

    /**
     * An unauthorized error shows its message and falls back to the 15-minute period. Any other
     * error clears the loaded state, removes the overlay, shows the error chip and resets the
     * index and the padding.
     */
    private fun onReloadOverlaysError(error: Throwable) {
        errorManager.showError(
            error,
            { message: String? ->
                if (RefreshTokenManager.isUnauthorizedException(error)) {
                    if (message != null) Utils.httpExceptionAlert(context, message)
                    setTimePeriod15()
                    currentTimePeriodDrawableId.set(getTimePeriodDrawableId())
                } else {
                    areAnyImagesLoaded.set(false)
                    mvvmView?.updatePositionFabMargin(areAnyImagesLoaded.get())
                    isChipVisible.set(true)
                    manager.clearSelectedOverlay()
                    groundOverlay?.remove()
                    manager.resetCurrentOverlayIndex()
                    updateGoogleLogoPosition()
                }
            },
            ScreenName.RAINMAP_RADAR
        )
    }

    // Binding Stuff
    override fun isUiVisible(): ObservableBoolean = isUiVisible

    override fun isOverlayVisible(): ObservableBoolean = isOverlayVisible

    override fun isChipVisible(): ObservableBoolean = isChipVisible

    override fun getSelectedPlace(): ObservableField<LocalPlace?> = selectedPlace

    override fun getTimeText(): ObservableField<String> = timeText

    override fun isPositionFabVisible(): ObservableBoolean = isPositionFabVisible

    override fun getOverlayAlpha(): ObservableFloat = overlayAlpha

    override fun isAtCurrentLocation(): ObservableBoolean = isAtCurrentLocation

    override fun isCurrentOverlayAPrediction(): ObservableBoolean = isCurrentOverlayAPrediction

    override fun getAreAnyImagesLoaded(): ObservableBoolean = areAnyImagesLoaded

    override fun getCurrentTimePeriodDrawableId(): ObservableField<Int> = currentTimePeriodDrawableId

    override fun getManager() = manager

    companion object {
        /**
         * Zoom used when focusing a place or the current location; MIN_ZOOM and MAX_ZOOM also
         * bound the map in initMap.
         */
        private const val ANIMATION_ZOOM = 9f
        private const val MIN_ZOOM = 5f
        private const val MAX_ZOOM = 13f
        /**
         * Bounds that the radar image is stretched over; their center is the default camera
         * target.
         */
        private val AUSTRIA_BOUNDS = LatLngBounds(LatLng(45.7682389, 8.090905555555556), LatLng(49.4834111, 17.74997777777778))
    }
}
