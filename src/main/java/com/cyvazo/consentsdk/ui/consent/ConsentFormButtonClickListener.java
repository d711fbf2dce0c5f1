/*
 * Sends a button click, with the clicked view and the stored ButtonAreaListener, to one of two
 * static ConsentFormButtonArea handlers. The variant fixed at construction selects the handler.
 */
package com.cyvazo.consentsdk.ui.consent;

import android.view.View;

import com.cyvazo.consentsdk.listeners.ButtonAreaListener;

public final class ConsentFormButtonClickListener implements View.OnClickListener {

    // Selects which button area click handler is invoked.
    public final int variant;
    public final ButtonAreaListener buttonArea;

    public ConsentFormButtonClickListener(int variant, ButtonAreaListener buttonArea) {
        this.variant = variant;
        this.buttonArea = buttonArea;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        ButtonAreaListener buttonArea = this.buttonArea;
        // Variant 0 calls onClickConsentAll, and any other value, such as 1 or -1, calls
        // onClickSave.
        switch (variant) {
            case 0:
                ConsentFormButtonArea.onClickConsentAll(buttonArea, view);
                return;
            default:
                ConsentFormButtonArea.onClickSave(buttonArea, view);
                return;
        }
    }
}
