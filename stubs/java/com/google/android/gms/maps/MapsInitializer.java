// Stand-in for the Google Maps SDK's MapsInitializer (play-services-maps), which loads the map
// renderer from Google Play services: the stand-in map needs no set-up, so this always succeeds.
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
