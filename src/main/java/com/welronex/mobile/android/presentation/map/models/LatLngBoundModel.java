/*
 * Immutable pair of LatLng corners, tl and br, exposed as public final fields.
 */
package com.welronex.mobile.android.presentation.map.models;

import com.google.android.gms.maps.model.LatLng;

public class LatLngBoundModel {
    public final LatLng tl, br;

    public LatLngBoundModel(LatLng tl, LatLng br) {
        this.tl = tl;
        this.br = br;
    }
}
