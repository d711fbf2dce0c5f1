/*
 * Feeds the add-places list: the first row is always the current-location entry, followed by one
 * row for each search result. Every result row is offset by one position from the data list.
 * updateData replaces the whole list and the query used to highlight matches, then asks the list
 * to redraw every row.
 */
package com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.model.remote.SearchPlace;
import com.selvivex.hagelapp.injection.scope.PerActivity;
import com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.currentitem.CurrentItemViewHolder;
import com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.searchitem.SearchItemViewHolder;
import com.selvivex.hagelapp.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class AddPlacesAdapter extends RecyclerView.Adapter {

    private static final int TYPE_MY_LOCATION = 0;
    private static final int TYPE_SEARCH_ITEM = 1;

    /**
     * Handed to every search row when it is bound.
     */
    private String currentQuery = "";
    private List<SearchPlace> data = new ArrayList<>();

    @Inject
    public AddPlacesAdapter() {

    }

    /**
     * Valid only for positions 1 to data.size(); position 3 gives data[2], while position 0 (the
     * location row) would ask for index -1 and throw.
     */
    public SearchPlace getItem(int position) {
        return data.get(position - 1);
    }

    @Override
    public int getItemCount() {
        // The extra row is the location entry, so an empty result still shows one row.
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_MY_LOCATION;
        }

        return TYPE_SEARCH_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();

        // The location row needs no data, so nothing is bound to it.
        if (type == TYPE_SEARCH_ITEM) {
            SearchItemViewHolder searchItemViewHolder = (SearchItemViewHolder) holder;
            SearchPlace item = data.get(position - 1);
            searchItemViewHolder.bind(item, currentQuery);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MY_LOCATION) {
            return Utils.createViewHolder(parent, R.layout.item_addplaces_currentitem, CurrentItemViewHolder::new);
        }

        return Utils.createViewHolder(parent, R.layout.item_addplaces_searchitem, SearchItemViewHolder::new);
    }

    public void updateData(List<SearchPlace> searchPlaces, String currentQuery) {
        // The places are copied into the adapter's own list, so later changes to the caller's list
        // do not alter the rows shown.
        data.clear();
        data.addAll(searchPlaces);
        this.currentQuery = currentQuery;
        notifyDataSetChanged();
    }
}
