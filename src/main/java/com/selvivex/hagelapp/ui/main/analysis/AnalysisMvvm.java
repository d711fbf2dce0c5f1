/*
 * Defines the contract between the analysis screen and its view model. Both sides extend the web
 * screen contracts. The view model adds an observable selected place, an observable login flag,
 * click handlers and a data refresh call. The view adds opening the places list and a refresh.
 */
package com.selvivex.hagelapp.ui.main.analysis;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.ui.webview.WebMvvm;

public interface AnalysisMvvm {
  interface ViewModel extends WebMvvm.ViewModel {
    @Override
    void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback);

    /**
     * Returned as ObservableFields so bound layouts update when the place or the login state
     * changes.
     */
    ObservableField<LocalPlace> getSelectedPlace();

    ObservableBoolean isLoggedIn();

    void onLoginClick();

    void onTitleClick();

    @Override
    void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback);

    /**
     * Has no parameters or result, so any new data reaches the view through the observable fields.
     */
    void updateUIData();
  }

  interface View extends WebMvvm.View {
    void openMyPlaces();

    void refresh();
  }
}
