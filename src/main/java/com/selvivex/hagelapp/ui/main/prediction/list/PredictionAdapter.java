/*
 * Supplies a RecyclerView with one row per prediction of the currently selected place. The row
 * count comes from the selected place's full prediction: prediction48HList when the short
 * time-period preference is on, otherwise prediction10TList. Binding hands each
 * PredictionListItemViewHolder only its position and the click callback, never a prediction
 * object. Holders are made through Utils.createViewHolder with the item_prediction_list layout and
 * newViewHolder as the factory.
 */
package com.selvivex.hagelapp.ui.main.prediction.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.data.model.local.prediction.FullPrediction;
import com.selvivex.hagelapp.util.Utils;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class PredictionAdapter extends RecyclerView.Adapter {
    private final LocalPlacesRepo localPlacesRepo;
    private final PreferencesRepo preferencesRepo;
    /**
     * Called with the position of the clicked row, as passed on by PredictionListItemViewHolder.
     */
    private final Function1 onItemClick;

    // Accessor called by the generated view holder factory lambda
    public static /* synthetic */ PredictionListItemViewHolder newViewHolder(View view) {
        return createViewHolderFromItemView(view);
    }

    public PredictionAdapter(LocalPlacesRepo localPlacesRepo, PreferencesRepo preferencesRepo, Function1 onItemClick) {
        super();
        Intrinsics.checkNotNullParameter(localPlacesRepo, "localPlacesRepo");
        Intrinsics.checkNotNullParameter(preferencesRepo, "preferencesRepo");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.localPlacesRepo = localPlacesRepo;
        this.preferencesRepo = preferencesRepo;
        this.onItemClick = onItemClick;
    }

    private static final PredictionListItemViewHolder createViewHolderFromItemView(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        return new PredictionListItemViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // The count is read from the repositories on every call, so it reflects the current
        // selection and preference.
        LocalPlace selectedPlace = localPlacesRepo.getSelectedPlace();
        if (selectedPlace != null) {
            FullPrediction fullPrediction = selectedPlace.getFullPrediction();
            if (fullPrediction != null) {
                // Both lists are read from the same FullPrediction, and the preference picks which
                // one is counted.
                return (preferencesRepo.getTimePeriodShortPrediction() ? fullPrediction.realmGet$prediction48HList() : fullPrediction.realmGet$prediction10TList()).size();
            }
        }
        // With no selected place, or a place without a full prediction, the list is shown empty
        // rather than failing.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((PredictionListItemViewHolder) holder).bind(position, this.onItemClick);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored, so every row uses the same layout and holder class.
        return Utils.createViewHolder(parent, R.layout.item_prediction_list, PredictionAdapter::newViewHolder);
    }
}
