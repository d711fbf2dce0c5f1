package com.selvivex.hagelapp.ui.main.prediction;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.selvivex.hagelapp.ui.base.BaseFragment;
import com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartFragment;

// Button-checked listener shared by PredictionFragment (kind 0) and ChartFragment (any other kind).
public final class CheckedChangeListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {

    public final BaseFragment fragment;
    public final int kind;

    public CheckedChangeListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        BaseFragment fragment = this.fragment;
        // Any kind other than 0 casts to ChartFragment. Pairing it with another fragment type
        // throws ClassCastException when a button is checked.
        switch (this.kind) {
            case 0: {
                PredictionFragment.onPredictionPeriodToggled((PredictionFragment) fragment, group, checkedId, isChecked);
                break;
            }
            default: {
                ChartFragment.onPredictionTopicToggled((ChartFragment) fragment, group, checkedId, isChecked);
                break;
            }
        }
    }
}
