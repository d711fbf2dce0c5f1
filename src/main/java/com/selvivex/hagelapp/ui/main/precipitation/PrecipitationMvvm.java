/*
 * Defines the contract between the precipitation screen's view and its view model. The view offers
 * one callback, which moves the position button. The view model exposes observable booleans, a
 * float and fields for the view to bind to. It also offers click and touch handlers, setup for the
 * map and time bar, time-period switches, and overlay reload and clearing. Both property-callback
 * methods are redeclared from the base interface so listeners can register on this type directly.
 */
package com.selvivex.hagelapp.ui.main.precipitation;

import android.view.MotionEvent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.Observable.OnPropertyChangedCallback;

import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.manager.PrecipitationOverlayManager;
import com.selvivex.hagelapp.ui.base.view.MvvmView;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;
import com.selvivex.hagelapp.util.customviews.TimeBarLayout;

public interface PrecipitationMvvm {

  interface View extends MvvmView {

    /**
     * Lets the view model ask the view to move the position button when overlay images are loaded
     * or cleared.
     */
    void updatePositionFabMargin(boolean useCheatMargin);

  }

  /**
   * The nested interface named View hides android.view.View in this scope, which is why the
   * handler parameters below spell out the full android.view.View name.
   */
  interface ViewModel extends MvvmViewModel<PrecipitationMvvm.View> {

    ObservableBoolean getAreAnyImagesLoaded();

    ObservableBoolean isUiVisible();

    ObservableBoolean isOverlayVisible();

    ObservableBoolean isCurrentOverlayAPrediction();

    ObservableBoolean isPositionFabVisible();

    ObservableBoolean isAtCurrentLocation();

    ObservableFloat getOverlayAlpha();

    ObservableField<Integer> getCurrentTimePeriodDrawableId();

    ObservableField<String> getTimeText();

    ObservableBoolean isChipVisible();

    ObservableField<LocalPlace> getSelectedPlace();

    PrecipitationOverlayManager getManager();

    void initTimeBarLayout(TimeBarLayout timeBarLayout);

    void checkLocationPermission();

    void onRefresh();

    void initMap(com.google.android.gms.maps.GoogleMap map);

    void openInfo();

    void onTitleClick(android.view.View view);

    void onLocationClick(android.view.View view);

    void onReloadClick(android.view.View view);

    void onPeriodClick(android.view.View view);

    void onTimeBarPlayButtonClick(android.view.View view);

    /**
     * Has the same shape as View.OnTouchListener.onTouch, whose boolean result tells the caller
     * whether the touch event was consumed.
     */
    boolean onTimeBarTouch(android.view.View view, MotionEvent event);

    void setTimePeriod5();

    void setTimePeriod15();

    void reloadOverlay(boolean isManual);

    void clearMap();

    @Override
    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    @Override
    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);
  }
}
