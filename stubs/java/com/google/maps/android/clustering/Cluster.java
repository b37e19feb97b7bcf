// Stand-in for the Maps SDK utility library's Cluster (android-maps-utils), whose map needs Google
// Play services: items that a ClusterManager grouped, at the mean of their positions.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
