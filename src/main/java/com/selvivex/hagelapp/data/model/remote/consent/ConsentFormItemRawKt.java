/*
 * Maps one raw consent entry onto the SDK's ConsentFormItem, keeping the key, required flag, link
 * and preselected flag as they are and passing only the description through fromHtml and
 * toConsentText.
 */
package com.selvivex.hagelapp.data.model.remote.consent;

import com.cyvazo.consentsdk.data.ConsentFormItem;
import com.cyvazo.consentsdk.data.ConsentTextKt;
import com.selvivex.hagelapp.util.HtmlUtilsKt;

public final class ConsentFormItemRawKt {
    public static final ConsentFormItem toConsentFormItem(ConsentFormItemRaw raw) {
        return new ConsentFormItem(
                raw.getConsentKey(),
                raw.getRequired(),
                ConsentTextKt.toConsentText(HtmlUtilsKt.fromHtml(raw.getDescription())),
                raw.getLink(),
                raw.getPreselected());
    }
}
