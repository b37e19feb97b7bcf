// Stand-in for the Google Maps SDK's BitmapDescriptor (play-services-maps), whose map needs Google
// Play services: a marker icon. getBitmap() belongs to the stand-in: the stand-in MapView draws it.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
