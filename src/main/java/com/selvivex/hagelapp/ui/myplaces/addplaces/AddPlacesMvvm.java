/*
 * Declares the contract between the add-places screen and its view model: the view exposes nothing
 * extra, while the view model offers the result adapter, two observable flags, and the search text
 * that the layout reads and writes.
 */
package com.selvivex.hagelapp.ui.myplaces.addplaces;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivex.hagelapp.ui.base.view.MvvmView;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;

public interface AddPlacesMvvm {

    interface View extends MvvmView {

    }

    interface ViewModel extends MvvmViewModel<View> {

        RecyclerView.Adapter getAdapter();

        /**
         * True when the latest search returned no places.
         */
        ObservableBoolean getDisplayNoPlaces();

        String getQuery();

        ObservableBoolean isLoading();

        @Override
        void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);

        @Override
        void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);

        /**
         * Besides storing the text, this starts a search for it.
         */
        void setQuery(String query);
    }
}
