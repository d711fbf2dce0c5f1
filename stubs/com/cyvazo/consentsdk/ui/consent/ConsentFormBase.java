/* Stand-in: consent SDK form logic: fills the form's views from ConsentFormData, keeps the answers (stored ones, else the preselection; required ones given) and hands them on when a button is pressed. */
package com.cyvazo.consentsdk.ui.consent;

import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvazo.consentsdk.data.ConsentFormData;
import com.cyvazo.consentsdk.data.ConsentFormItem;
import com.cyvazo.consentsdk.data.DisplayLink;
import com.cyvazo.consentsdk.listeners.ButtonAreaListener;
import com.cyvazo.consentsdk.listeners.ConsentItemListener;
import com.cyvazo.consentsdk.listeners.ConsentResultsListener;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConsentFormBase implements ButtonAreaListener, ConsentItemListener {

    private final ConsentFormData data;
    private final Map<String, Boolean> results = new LinkedHashMap<>();
    private final ConsentResultsListener resultsListener;
    private final Runnable onDone;

    /** storedResults may be null or miss keys; onDone runs after the answers are handed on. */
    public ConsentFormBase(ConsentFormData data, Map<String, Boolean> storedResults,
                           ConsentResultsListener resultsListener, Runnable onDone) {
        this.data = data;
        this.resultsListener = resultsListener;
        this.onDone = onDone;
        for (ConsentFormItem item : data.getItems()) {
            Boolean stored = storedResults == null ? null : storedResults.get(item.getConsentKey());
            results.put(item.getConsentKey(), item.getRequired() || (stored != null ? stored : item.getPreselected()));
        }
    }

    public void bind(TextView title, TextView description, ViewGroup itemsRoot, TextView imprintLink,
                     TextView privacyPolicyLink, ConsentFormButtonArea buttonArea) {
        title.setText(data.getTitle().getText());
        description.setText(data.getDescription().getText());
        itemsRoot.removeAllViews();
        ConsentFormItem[] items = data.getItems();
        for (int i = 0; i < items.length; i++) {
            ConsentFormItemView itemView = new ConsentFormItemView(itemsRoot.getContext());
            itemView.bind(i, items[i], Boolean.TRUE.equals(results.get(items[i].getConsentKey())), this);
            itemsRoot.addView(itemView);
        }
        bindLink(imprintLink, data.getImprint());
        bindLink(privacyPolicyLink, data.getPrivacyPolicy());
        buttonArea.setTexts(data.getConfirmAllButtonText(), data.getConfirmSelectionButtonText());
        buttonArea.setListener(this);
    }

    private static void bindLink(TextView view, DisplayLink link) {
        view.setText(SpannableString.valueOf(link.getText().getText()));
        view.setOnClickListener(v -> ConsentFormItemView.openLink(v.getContext(), link.getUrl()));
    }

    @Override
    public void onConsentItemChanged(int position, boolean consent) {
        ConsentFormItem item = data.getItems()[position];
        results.put(item.getConsentKey(), consent || item.getRequired());
    }

    @Override
    public void onConsentAll() {
        for (String key : results.keySet()) results.put(key, true);
        finish();
    }

    @Override
    public void onSave() {
        finish();
    }

    private void finish() {
        resultsListener.onConsentResults(new LinkedHashMap<>(results));
        if (onDone != null) onDone.run();
    }
}
