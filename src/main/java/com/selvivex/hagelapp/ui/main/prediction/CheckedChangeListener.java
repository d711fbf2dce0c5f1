/*
 * Forwards check events from a Material toggle group to the fragment it was built with. The kind
 * code picks the handler, and the fragment is cast to that handler's type when an event arrives.
 */
package com.selvivex.hagelapp.ui.main.prediction;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.selvivex.hagelapp.ui.base.BaseFragment;

// Button-checked listener for PredictionFragment (kind 0); ChartFragment toggles through its own
// Kotlin lambda, so any other kind does nothing.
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
        switch (this.kind) {
            case 0: {
                // Kind 0 needs a PredictionFragment, or this cast fails at event time. The static
                // handler drops the unchecked half of each switch.
                PredictionFragment.onPredictionPeriodToggled((PredictionFragment) fragment, group, checkedId, isChecked);
                break;
            }
            default: {
                break;
            }
        }
    }
}
