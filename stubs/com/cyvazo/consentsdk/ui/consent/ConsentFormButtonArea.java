/* Stand-in: consent SDK button area, written from the calls of the SDK's bindings and ConsentFormButtonClickListener: "confirm all" and "confirm selection" buttons. */
package com.cyvazo.consentsdk.ui.consent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cyvazo.consentsdk.databinding.ButtonAreaBinding;
import com.cyvazo.consentsdk.listeners.ButtonAreaListener;

public final class ConsentFormButtonArea extends FrameLayout {

    private final ButtonAreaBinding binding;

    public ConsentFormButtonArea(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ButtonAreaBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTexts(String confirmAllText, String confirmSelectionText) {
        binding.consentConfirmButton.setText(confirmAllText);
        binding.consentConfirmSelectionButton.setText(confirmSelectionText);
    }

    public void setListener(ButtonAreaListener listener) {
        binding.consentConfirmButton.setOnClickListener(new ConsentFormButtonClickListener(0, listener));
        binding.consentConfirmSelectionButton.setOnClickListener(new ConsentFormButtonClickListener(1, listener));
    }

    static void onClickConsentAll(ButtonAreaListener listener, View view) {
        listener.onConsentAll();
    }

    static void onClickSave(ButtonAreaListener listener, View view) {
        listener.onSave();
    }
}
