/* Stand-in: fused-location LocationSettingsResult: the answer of a settings check (the app reads nothing of it). */
package com.google.android.gms.location;

public final class LocationSettingsResult {
}
