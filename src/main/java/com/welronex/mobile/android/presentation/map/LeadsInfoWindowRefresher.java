package com.welronex.mobile.android.presentation.map;

import com.google.android.gms.maps.model.Marker;
import com.squareup.picasso.Callback;

/**
 * The map draws an info window once, as a picture. When the photo has loaded, the window is shown
 * again so that the picture includes it.
 */
public class LeadsInfoWindowRefresher implements Callback {

    private final Marker marker;

    public LeadsInfoWindowRefresher(Marker marker) {
        this.marker = marker;
    }

    @Override
    public void onSuccess() {
        if (marker != null && marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
            marker.showInfoWindow();
        }
    }

    @Override
    public void onError() {
    }
}
