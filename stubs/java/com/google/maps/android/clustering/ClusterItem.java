// Stand-in for the Maps SDK utility library's ClusterItem (android-maps-utils), whose map needs
// Google Play services: an item that a ClusterManager places and groups. Title and snippet, when
// given, become those of the item's marker.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    default String getTitle() {
        return null;
    }

    default String getSnippet() {
        return null;
    }
}
