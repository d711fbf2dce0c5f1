/* Stand-in: consent SDK form item view, written from the calls of the SDK's ConsentItemCheckListener and ConsentItemBinding: a switch with the consent's text, and a link button when the item has a link. */
package com.cyvazo.consentsdk.ui.consent;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.cyvazo.consentsdk.data.ConsentFormItem;
import com.cyvazo.consentsdk.databinding.ConsentItemBinding;
import com.cyvazo.consentsdk.listeners.ConsentItemListener;

public final class ConsentFormItemView extends FrameLayout {

    private final ConsentItemBinding binding;

    public ConsentFormItemView(Context context) {
        this(context, null);
    }

    public ConsentFormItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ConsentItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** Shows the item; a required item stays given and cannot be switched off. */
    public void bind(int position, ConsentFormItem item, boolean consent, ConsentItemListener listener) {
        binding.consentItemSwitch.setText(SpannableString.valueOf(item.getDescription().getText()));
        binding.consentItemSwitch.setChecked(consent || item.getRequired());
        binding.consentItemSwitch.setEnabled(!item.getRequired());
        binding.consentItemSwitch.setOnCheckedChangeListener(new ConsentItemCheckListener(position, listener));
        String link = item.getLink();
        binding.consentItemLink.setVisibility(link == null || link.isEmpty() ? View.GONE : View.VISIBLE);
        binding.consentItemLink.setOnClickListener(v -> openLink(getContext(), link));
    }

    static void openLink(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
            // no browser: the link stays unopened
        }
    }

    static void onServiceCheckChanged(ConsentItemListener listener, int position, CompoundButton button, boolean isChecked) {
        listener.onConsentItemChanged(position, isChecked);
    }
}
