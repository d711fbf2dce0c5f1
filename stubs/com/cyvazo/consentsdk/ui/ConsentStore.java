/* Stand-in: consent SDK store, written from the calls of the SDK's VersionedConsentStore: consent answers and the form version they were given for. */
package com.cyvazo.consentsdk.ui;

import android.content.Context;

import com.cyvazo.consentsdk.data.Service;
import com.cyvazo.consentsdk.helpers.SharedPreferencesHelper;

public class ConsentStore {

    static final String STORED_VERSION_KEY = "consent_result_stored_version";

    private final SharedPreferencesHelper sharedPreferences;

    public ConsentStore(Context context) {
        sharedPreferences = new SharedPreferencesHelper(context);
    }

    protected final SharedPreferencesHelper getSharedPreferences() {
        return sharedPreferences;
    }

    public final boolean areConsentResultsStoredForVersion(int version) {
        return sharedPreferences.loadInt(STORED_VERSION_KEY, Integer.MIN_VALUE) == version;
    }

    /** The stored answer for the key, or null when none is stored for this version. */
    public final Boolean loadConsentResult(String consentKey, int version) {
        return areConsentResultsStoredForVersion(version) ? sharedPreferences.loadBoolean(consentKey) : null;
    }

    /** True when answers are stored for this version and every consent the service needs was given. */
    public final boolean isServiceAllowed(int version, Service service) {
        if (!areConsentResultsStoredForVersion(version)) return false;
        for (String key : service.getRequiredConsentKeys()) {
            if (!Boolean.TRUE.equals(sharedPreferences.loadBoolean(key))) return false;
        }
        return true;
    }
}
