/*
 * Row holder for search results. It injects its view model, binds the row layout and passes each
 * place and filter on to that view model.
 */
package com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.searchitem;

import android.view.View;

import com.selvivex.hagelapp.data.model.remote.SearchPlace;
import com.selvivex.hagelapp.databinding.ItemAddplacesSearchitemBinding;
import com.selvivex.hagelapp.ui.base.BaseViewHolder;

@SuppressWarnings("ConstantConditions")
public class SearchItemViewHolder extends BaseViewHolder<ItemAddplacesSearchitemBinding, SearchItemMvvm.ViewModel> implements SearchItemMvvm.View {

    public SearchItemViewHolder(View view) {
        super(view);
        viewHolderComponent().inject(this);
        bindContentView(view);
    }

    public void bind(SearchPlace place, String filter) {
        viewModel.init(place, filter);
        // Applies the changed name at once, so the row shows the new place before it is next
        // drawn.
        binding.executePendingBindings();
    }
}
