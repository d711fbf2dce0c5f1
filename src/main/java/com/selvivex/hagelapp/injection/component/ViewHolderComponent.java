/*
 * Lists the recycler view holders that can receive injected fields, with one inject overload each,
 * under the per-view-holder scope. The overload is chosen by the holder's static type, so callers
 * must pass the concrete holder class.
 */
package com.selvivex.hagelapp.injection.component;

import com.selvivex.hagelapp.injection.scope.PerViewHolder;
import com.selvivex.hagelapp.ui.main.prediction.list.PredictionListItemViewHolder;
import com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.currentitem.CurrentItemViewHolder;
import com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.searchitem.SearchItemViewHolder;
import com.selvivex.hagelapp.ui.myplaces.master.recyclerview.item.MyPlaceItemViewHolder;

@PerViewHolder
public interface ViewHolderComponent {
    void inject(PredictionListItemViewHolder viewHolder);

    void inject(CurrentItemViewHolder recyclerViewHolder);

    void inject(SearchItemViewHolder recyclerViewHolder);

    void inject(MyPlaceItemViewHolder myPlaceItemViewHolder);
}
