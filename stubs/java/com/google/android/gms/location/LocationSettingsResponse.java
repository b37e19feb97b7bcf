// Stand-in for Google Play services' LocationSettingsResponse (play-services-location), which needs
// Google Play services: the answer of a successful settings check (location is on).
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
