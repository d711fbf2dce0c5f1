/* Stand-in: consent SDK listener, written from the calls of the SDK's ConsentItemCheckListener: a form item was switched. */
package com.cyvazo.consentsdk.listeners;

public interface ConsentItemListener {

    void onConsentItemChanged(int position, boolean consent);
}
