/*
 * Declares the contract for a list item: its view model handles item clicks and redeclares adding
 * and removing data-binding property-change callbacks, while the view adds nothing to the base
 * view contract.
 */
package com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.currentitem;

import androidx.databinding.Observable;

import com.selvivex.hagelapp.ui.base.view.MvvmView;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;

public interface CurrentItemMvvm {
  interface ViewModel extends MvvmViewModel<View> {
    void onClick(android.view.View v);

    @Override
    void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);

    @Override
    void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);
  }

  interface View extends MvvmView {
  }
}
