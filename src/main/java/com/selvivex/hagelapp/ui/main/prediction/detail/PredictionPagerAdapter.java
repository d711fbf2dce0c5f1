/*
 * Supplies ViewPager2 with one page per prediction of the selected place. The page count comes
 * from the place's 48-hour list when the short-period preference is on, and from its 10-day list
 * otherwise. Each page is a new PredictionItemFragment that receives its position as an argument.
 */
package com.selvivex.hagelapp.ui.main.prediction.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.data.model.local.prediction.FullPrediction;

import kotlin.jvm.internal.Intrinsics;

public final class PredictionPagerAdapter extends FragmentStateAdapter {
    private final LocalPlacesRepo repo;
    private final PreferencesRepo preferencesRepo;

    /**
     * Reads the repository on every call, so the count follows the current selection. With no
     * selected place or no full prediction the count is 0. With the short period on and 48 entries
     * in the 48-hour list, it is 48.
     */
    @Override
    public int getItemCount() {
        LocalPlace localPlace = this.repo.getSelectedPlace();
        if (localPlace != null) {
            FullPrediction fullPrediction = localPlace.getFullPrediction();
            if (fullPrediction != null) {
                return (preferencesRepo.getTimePeriodShortPrediction() ? fullPrediction.realmGet$prediction48HList() : fullPrediction.realmGet$prediction10TList()).size();
            }
        }
        return 0;
    }

    /**
     * The page fragment must read its position back under the same ARG_PREDICTION_ITEM key.
     */
    @Override
    public PredictionItemFragment createFragment(int position) {
        PredictionItemFragment fragment = new PredictionItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_PREDICTION_ITEM", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    public PredictionPagerAdapter(Fragment fragment, LocalPlacesRepo repo, PreferencesRepo preferencesRepo) {
        super(fragment);
        Intrinsics.checkNotNull(fragment, "fragment");
        Intrinsics.checkNotNull(repo, "repo");
        Intrinsics.checkNotNull(preferencesRepo, "preferencesRepo");
        this.repo = repo;
        this.preferencesRepo = preferencesRepo;
    }
}
