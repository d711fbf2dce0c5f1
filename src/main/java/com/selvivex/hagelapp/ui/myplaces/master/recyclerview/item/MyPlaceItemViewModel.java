/*
 * Keeps the place and selection state shown by one places row; the selection starts false and is
 * updated along with the place on each initPlace call.
 */
package com.selvivex.hagelapp.ui.myplaces.master.recyclerview.item;

import androidx.databinding.ObservableBoolean;

import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.injection.scope.PerViewHolder;
import com.selvivex.hagelapp.ui.base.view.MvvmView;
import com.selvivex.hagelapp.ui.base.viewmodel.BaseViewModel;

@PerViewHolder
public class MyPlaceItemViewModel extends BaseViewModel<MvvmView> implements MyPlaceItemMvvm.ViewModel {

    private LocalPlace localPlace;
    private ObservableBoolean selected;

    public MyPlaceItemViewModel() {
        this.selected = new ObservableBoolean(false);
    }

    @Override
    public LocalPlace getLocalPlace() {
        return localPlace;
    }

    @Override
    public void initPlace(LocalPlace localPlace, boolean isSelected) {
        this.localPlace = localPlace;
        this.selected.set(isSelected);

        // ObservableBoolean.set notifies only when the value changes, and the place has no
        // notifier of its own, so this call tells every bound property to re-read.
        notifyChange();
    }

    @Override
    public ObservableBoolean isSelected() {
        return selected;
    }
}
