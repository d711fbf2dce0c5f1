/* Stand-in: Google Maps RuntimeRemoteException (a RemoteException wrapped unchecked), as the app imports it. */
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {

    public RuntimeRemoteException(RemoteException e) {
        super(e);
    }
}
