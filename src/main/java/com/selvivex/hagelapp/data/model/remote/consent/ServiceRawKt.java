/*
 * Maps one raw service onto the SDK's Service by copying its name and its required consent keys
 * unchanged.
 */
package com.selvivex.hagelapp.data.model.remote.consent;

import com.cyvazo.consentsdk.data.Service;

public final class ServiceRawKt {
    public static final Service toService(ServiceRaw raw) {
        return new Service(
                raw.getName(),
                raw.getRequiredConsentKeys());
    }
}
