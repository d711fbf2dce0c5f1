/* Stand-in: consent SDK consent form as a dialog (not cancellable: it closes by one of its two buttons). */
package com.cyvazo.consentsdk.ui.consent;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.cyvazo.consentsdk.data.ConsentFormData;
import com.cyvazo.consentsdk.databinding.LayoutConsentBinding;
import com.cyvazo.consentsdk.listeners.ConsentResultsListener;

import java.util.Map;

public final class ConsentFormDialog extends AppCompatDialog {

    private final ConsentFormBase form;

    /** storedResults (may be null) preset the switches, e.g. when consents are edited later. */
    public ConsentFormDialog(Context context, ConsentFormData data, Map<String, Boolean> storedResults,
                             ConsentResultsListener listener) {
        super(context);
        form = new ConsentFormBase(data, storedResults, listener, this::dismiss);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        LayoutConsentBinding binding = LayoutConsentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getWindow() != null) getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        form.bind(binding.consentTitle, binding.consentDescription, binding.consentItemsRoot,
                binding.tvImprintLink, binding.tvPrivacyPolicyLink, binding.buttonArea);
    }
}
