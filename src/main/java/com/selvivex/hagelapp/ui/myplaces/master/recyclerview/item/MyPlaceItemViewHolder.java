/*
 * Holds one places row, gets its view model by injection and binds the layout. bind hands the
 * place and its selection to the view model and then executes pending bindings at once, so the row
 * shows the new values before it is drawn rather than on a later binding pass.
 */
package com.selvivex.hagelapp.ui.myplaces.master.recyclerview.item;

import android.view.View;

import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.databinding.ItemMyplacesItemBinding;
import com.selvivex.hagelapp.ui.base.BaseViewHolder;
import com.selvivex.hagelapp.ui.base.view.MvvmView;

public class MyPlaceItemViewHolder extends BaseViewHolder<ItemMyplacesItemBinding, MyPlaceItemMvvm.ViewModel> implements MvvmView {

    public MyPlaceItemViewHolder(View itemView) {
        super(itemView);
        viewHolderComponent().inject(this);
        bindContentView(itemView);
    }

    public void bind(LocalPlace localPlace, boolean isSelected) {
        viewModel.initPlace(localPlace, isSelected);
        binding.executePendingBindings();
    }
}
