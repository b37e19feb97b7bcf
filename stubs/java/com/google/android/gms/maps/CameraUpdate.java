// Stand-in for the Google Maps SDK's CameraUpdate (play-services-maps), whose map needs Google Play
// services: a camera move made by CameraUpdateFactory, which the map works out against its own
// camera and size when it is applied.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition current, float density, double widthDp, double heightDp);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
