/*
 * Reports a checked-state change of a consent item's toggle to
 * ConsentFormItemView.onServiceCheckChanged, adding the position and listener captured at
 * construction to the button and its new state.
 */
package com.cyvazo.consentsdk.ui.consent;

import android.widget.CompoundButton;

import com.cyvazo.consentsdk.listeners.ConsentItemListener;

public final class ConsentItemCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ConsentItemListener listener;
    public final int position;

    public ConsentItemCheckListener(int position, ConsentItemListener listener) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ConsentFormItemView.onServiceCheckChanged(this.listener, this.position, compoundButton, isChecked);
    }
}
