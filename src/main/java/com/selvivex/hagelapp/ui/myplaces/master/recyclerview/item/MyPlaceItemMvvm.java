/*
 * Declares the view-model contract for one row of the places list: initPlace stores the place and
 * its selection, and isSelected exposes that selection as an observable the row's layout binding
 * can follow.
 */
package com.selvivex.hagelapp.ui.myplaces.master.recyclerview.item;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.ui.base.view.MvvmView;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;

public interface MyPlaceItemMvvm {

    interface ViewModel extends MvvmViewModel<MvvmView> {

        LocalPlace getLocalPlace();

        void initPlace(LocalPlace localPlace, boolean isSelected);

        ObservableBoolean isSelected();

        @Override
        void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);

        @Override
        void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);
    }
}
