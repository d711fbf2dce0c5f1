/* Stand-in: consent SDK preferences, written from the calls of the SDK's VersionedConsentStore: the stored consent answers. */
package com.cyvazo.consentsdk.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesHelper {

    private final SharedPreferences preferences;

    public SharedPreferencesHelper(Context context) {
        preferences = context.getSharedPreferences("consent_sdk_preferences", Context.MODE_PRIVATE);
    }

    public void saveBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Null when nothing is stored under the key. */
    public Boolean loadBoolean(String key) {
        return preferences.contains(key) ? preferences.getBoolean(key, false) : null;
    }

    public void saveInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int loadInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }
}
