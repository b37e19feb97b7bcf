/*
 * Supplies the content of a marker's info window on the Google Map. It inflates one fixed layout
 * and binds no marker data to it, so every marker gets the same view.
 */
package com.welronex.mobile.android.presentation.map.models;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.welronex.mobile.android.R;

public class InfoWindowModel implements GoogleMap.InfoWindowAdapter {


    private final LayoutInflater mInflater;

    public InfoWindowModel(LayoutInflater layoutInflater) {
        mInflater = layoutInflater;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getInfoContents(Marker marker) {
        // The null parent leaves layout params unset, because the map draws the view itself; the
        // SuppressLint annotation silences the warning about this.
        return mInflater.inflate(R.layout.item_map_marker_window, null);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null keeps the map's default window frame, so the map calls getInfoContents
        // for the inner view instead.
        return null;
    }
}
