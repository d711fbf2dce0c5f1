/*
 * Binds a ConsentStore to one version number given at construction, so that callers can read
 * consent results and the stored-version marker without passing the version each time.
 */
package com.cyvazo.consentsdk.ui;

import android.content.Context;

import com.cyvazo.consentsdk.data.Service;

public final class VersionedConsentStore extends ConsentStore {

    private final int version;

    public VersionedConsentStore(Context applicationContext, int version) {
        super(applicationContext);
        this.version = version;
    }

    public final int getVersion() {
        return version;
    }

    public final boolean areConsentResultsStoredForCurrentVersion() {
        return areConsentResultsStoredForVersion(version);
    }

    public final boolean isServiceAllowed(Service service) {
        return isServiceAllowed(version, service);
    }

    public final Boolean loadConsentResult(String consentKey) {
        return loadConsentResult(consentKey, version);
    }

    /**
     * Unlike loadConsentResult, saving adds no version and writes the boolean under the key
     * exactly as given.
     */
    public final void saveConsentResult(String consentKey, boolean consent) {
        getSharedPreferences().saveBoolean(consentKey, consent);
    }

    public final void setConsentResultsStoredForCurrentVersion() {
        // Writes this store's version as an int under a fixed preference key.
        getSharedPreferences().saveInt("consent_result_stored_version", version);
    }
}
