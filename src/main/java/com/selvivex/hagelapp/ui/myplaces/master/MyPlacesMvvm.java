/*
 * Contract between the places screen and its view model. The view only scrolls, refreshes its menu
 * options and reacts to an updated selected place. The view model exposes observable refresh,
 * selection and empty-list state, the list adapter, and actions on the selected item.
 */
package com.selvivex.hagelapp.ui.myplaces.master;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvivex.hagelapp.ui.base.view.MvvmView;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;
import com.selvivex.hagelapp.ui.myplaces.master.recyclerview.MyPlacesAdapter;

@SuppressWarnings("WeakerAccess")
public interface MyPlacesMvvm {

    interface View extends MvvmView {

        void scrollTo(int position);
        void updateOptionsVisibility();

        void onSelectedPlaceUpdated();
    }

    interface ViewModel extends MvvmViewModel<View> {

        @SuppressWarnings("unused")
        void onAddClick(android.view.View v);

        @SuppressWarnings("unused")
        void onRefresh();

        ObservableBoolean isRefreshing();

        /**
         * A null value means no item is selected. The screen checks this to decide how back and
         * the menu behave.
         */
        ObservableField<Integer> getCurrentSelectedPosition();

        ObservableBoolean hasNoPlaces();

        void onRefresh(boolean l);

        MyPlacesAdapter getAdapter();

        void clearLongClickedSelection();

        void editCurrentItem();

        void deleteCurrentItem();

        @Override
        void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);

        @Override
        void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);
    }
}
