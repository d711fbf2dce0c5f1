/*
 * Immutable holder for a consent form read from JSON: a version, title and description text,
 * consent items, privacy policy and imprint URLs, and services. The @SerializedName annotations
 * bind the snake_case keys to these fields, while version and services match by their field names.
 * ConsentFormContentKt turns an instance into the SDK's form data.
 */
package com.selvivex.hagelapp.data.model.remote.consent;

import com.google.gson.annotations.SerializedName;

public final class ConsentFormContent {
    private final int version;
    @SerializedName("title_text")
    private final String titleText;
    @SerializedName("description_text")
    private final String descriptionText;
    @SerializedName("consent_items")
    private final ConsentFormItemRaw[] consentItems;
    @SerializedName("url_privacy_policy")
    private final String urlPrivacyPolicy;
    @SerializedName("url_imprint")
    private final String urlImprint;
    private final ServiceRaw[] services;

    public ConsentFormContent(int version, String titleText, String descriptionText, ConsentFormItemRaw[] consentItems,
            String urlPrivacyPolicy, String urlImprint, ServiceRaw[] services) {
        this.version = version;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.consentItems = consentItems;
        this.urlPrivacyPolicy = urlPrivacyPolicy;
        this.urlImprint = urlImprint;
        this.services = services;
    }

    /**
     * Returns the stored array itself, not a copy, so changing its elements changes this object;
     * the same holds for getServices.
     */
    public final ConsentFormItemRaw[] getConsentItems() {
        return consentItems;
    }

    public final String getDescriptionText() {
        return descriptionText;
    }

    public final ServiceRaw[] getServices() {
        return services;
    }

    public final String getTitleText() {
        return titleText;
    }

    public final String getUrlImprint() {
        return urlImprint;
    }

    public final String getUrlPrivacyPolicy() {
        return urlPrivacyPolicy;
    }

    public final int getVersion() {
        return version;
    }
}
