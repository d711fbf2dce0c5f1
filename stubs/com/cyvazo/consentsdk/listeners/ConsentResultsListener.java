/* Stand-in: consent SDK listener: the answers of a confirmed consent form, consent key to given or not. */
package com.cyvazo.consentsdk.listeners;

import java.util.Map;

public interface ConsentResultsListener {

    void onConsentResults(Map<String, Boolean> consentResults);
}
