/* Stand-in: consent SDK listener, written from the calls of the SDK's ConsentFormButtonClickListener: the form's two buttons. */
package com.cyvazo.consentsdk.listeners;

public interface ButtonAreaListener {

    void onConsentAll();

    void onSave();
}
