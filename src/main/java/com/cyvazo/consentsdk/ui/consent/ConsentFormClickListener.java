/*
 * Forwards a click on the consent form, with its view, to ConsentFormBase.onDeny or
 * ConsentFormBase.onAllow for the stored form. The variant set at construction picks the handler.
 */
package com.cyvazo.consentsdk.ui.consent;

import android.view.View;

public final class ConsentFormClickListener implements View.OnClickListener {

    // Selects which form click handler is invoked.
    public final int variant;
    public final ConsentFormBase consentForm;

    public ConsentFormClickListener(ConsentFormBase consentForm, int variant) {
        this.variant = variant;
        this.consentForm = consentForm;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        ConsentFormBase consentForm = this.consentForm;
        // Only 0 denies, and every other value, such as 1, allows.
        switch (variant) {
            case 0:
                ConsentFormBase.onDeny(consentForm, view);
                return;
            default:
                ConsentFormBase.onAllow(consentForm, view);
                return;
        }
    }
}
