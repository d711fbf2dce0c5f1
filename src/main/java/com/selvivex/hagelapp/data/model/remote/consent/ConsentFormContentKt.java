/*
 * Converts a parsed ConsentFormContent into the consent SDK's ConsentFormData. The title, the
 * description and each item's description go through the app's fromHtml helper before becoming
 * ConsentText, and raw items and services are mapped one by one in array order. The button texts
 * and link labels come from the caller, and only the link URLs come from the content.
 */
package com.selvivex.hagelapp.data.model.remote.consent;

import com.cyvazo.consentsdk.data.ConsentFormData;
import com.cyvazo.consentsdk.data.ConsentFormItem;
import com.cyvazo.consentsdk.data.ConsentText;
import com.cyvazo.consentsdk.data.ConsentTextKt;
import com.cyvazo.consentsdk.data.DisplayLink;
import com.cyvazo.consentsdk.data.Service;
import com.selvivex.hagelapp.util.HtmlUtilsKt;

import java.util.ArrayList;
import java.util.List;

public final class ConsentFormContentKt {
    public static final ConsentFormData toConsentFormData(ConsentFormContent content, String confirmAllButtonText,
            String confirmSelectionButtonText, ConsentText imprintText, ConsentText privacyPolicyText) {
        ConsentText titleText = ConsentTextKt.toConsentText(HtmlUtilsKt.fromHtml(content.getTitleText()));
        ConsentText descriptionText = ConsentTextKt.toConsentText(HtmlUtilsKt.fromHtml(content.getDescriptionText()));
        ConsentFormItemRaw[] rawItems = content.getConsentItems();
        // Sized to the raw array and filled in order, so item n of the result matches raw item n;
        // a null consent_items array throws NullPointerException here, as a null services array
        // does at the second loop.
        List<ConsentFormItem> itemList = new ArrayList<>(rawItems.length);
        for (ConsentFormItemRaw rawItem : rawItems) {
            itemList.add(ConsentFormItemRawKt.toConsentFormItem(rawItem));
        }
        ConsentFormItem[] consentItems = itemList.toArray(new ConsentFormItem[0]);
        DisplayLink imprintLink = new DisplayLink(imprintText, content.getUrlImprint());
        DisplayLink privacyPolicyLink = new DisplayLink(privacyPolicyText, content.getUrlPrivacyPolicy());
        int version = content.getVersion();
        ServiceRaw[] rawServices = content.getServices();
        List<Service> serviceList = new ArrayList<>(rawServices.length);
        for (ServiceRaw rawService : rawServices) {
            serviceList.add(ServiceRawKt.toService(rawService));
        }
        Service[] services = serviceList.toArray(new Service[0]);
        return new ConsentFormData(version, titleText, descriptionText, confirmAllButtonText,
                confirmSelectionButtonText, imprintLink, privacyPolicyLink, consentItems, services);
    }
}
