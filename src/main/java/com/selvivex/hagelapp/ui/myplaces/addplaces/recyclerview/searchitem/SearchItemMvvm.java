/*
 * Contract for one search-result row. The row view adds no methods of its own. Its view model
 * takes a place plus filter text, exposes the display name, handles row clicks and lets data
 * binding register property-change callbacks.
 */
package com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.searchitem;

import androidx.databinding.Observable;

import com.selvivex.hagelapp.data.model.remote.SearchPlace;
import com.selvivex.hagelapp.ui.base.view.MvvmView;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;

@SuppressWarnings("WeakerAccess")
public interface SearchItemMvvm {

    interface View extends MvvmView {
    }


    interface ViewModel extends MvvmViewModel<View> {

        void init(SearchPlace place, String filter);

        String getPlaceName();

        void onClick(android.view.View v);

        @Override
        void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);

        @Override
        void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);
    }
}
