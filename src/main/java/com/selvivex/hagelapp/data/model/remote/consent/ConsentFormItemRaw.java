/*
 * Immutable holder for one consent entry from the form JSON: its key, whether it is required, its
 * description, a link and whether it starts preselected. Only consent_key is renamed by
 * @SerializedName, and the other fields bind by their own names. ConsentFormItemRawKt maps an
 * instance onto the SDK's ConsentFormItem.
 */
package com.selvivex.hagelapp.data.model.remote.consent;

import com.google.gson.annotations.SerializedName;

public final class ConsentFormItemRaw {
    @SerializedName("consent_key")
    private final String consentKey;
    private final boolean required;
    private final String description;
    private final String link;
    private final boolean preselected;

    public ConsentFormItemRaw(String consentKey, boolean required, String description, String link, boolean preselected) {
        this.consentKey = consentKey;
        this.required = required;
        this.description = description;
        this.link = link;
        this.preselected = preselected;
    }

    public final String getConsentKey() {
        return consentKey;
    }

    public final String getDescription() {
        return description;
    }

    public final String getLink() {
        return link;
    }

    public final boolean getPreselected() {
        return preselected;
    }

    public final boolean getRequired() {
        return required;
    }
}
