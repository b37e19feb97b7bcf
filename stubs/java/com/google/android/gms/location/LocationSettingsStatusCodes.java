// Stand-in for Google Play services' LocationSettingsStatusCodes (play-services-location), which
// needs Google Play services: the status codes of a settings check.
package com.google.android.gms.location;

public final class LocationSettingsStatusCodes {
    public static final int SUCCESS = 0;
    /** Location is off; on a device the user would be asked to turn it on. */
    public static final int RESOLUTION_REQUIRED = 6;

    private LocationSettingsStatusCodes() {
    }
}
