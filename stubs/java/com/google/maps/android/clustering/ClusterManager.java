// Stand-in for the Maps SDK utility library's ClusterManager (android-maps-utils), whose map needs
// Google Play services: holds the items that the code adds, and on cluster() groups them by a grid
// of 100 dp cells on the map's current projection (items at one position always share a cell), then
// hands the groups to the renderer (a DefaultClusterRenderer or the code's subclass), which puts
// their markers into the manager's marker collections. Its MarkerManager serves as the map's info
// window adapter, so an item marker's info window comes from the adapter set on
// getMarkerCollection().
package com.google.maps.android.clustering;

import android.content.Context;
import android.graphics.Point;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.MarkerManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class ClusterManager<T extends ClusterItem> {
    private static final float CELL_DP = 100f;

    private final Context context;
    private final GoogleMap map;
    private final MarkerManager markerManager;
    private final MarkerManager.Collection markers;
    private final MarkerManager.Collection clusterMarkers;
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;

    public ClusterManager(Context context, GoogleMap map) {
        this.context = context;
        this.map = map;
        markerManager = new MarkerManager(map);
        markers = markerManager.newCollection();
        clusterMarkers = markerManager.newCollection();
        renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public MarkerManager getMarkerManager() {
        return markerManager;
    }

    /** The collection that holds the markers of single items. */
    public MarkerManager.Collection getMarkerCollection() {
        return markers;
    }

    /** The collection that holds the markers of clusters. */
    public MarkerManager.Collection getClusterMarkerCollection() {
        return clusterMarkers;
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        markers.clear();
        clusterMarkers.clear();
        this.renderer = renderer;
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void addItems(Collection<T> items) {
        this.items.addAll(items);
    }

    public void clearItems() {
        items.clear();
    }

    /** Groups the items and has the renderer draw the groups (at once, on the calling thread). */
    public void cluster() {
        Projection projection = map.getProjection();
        float cell = CELL_DP * context.getResources().getDisplayMetrics().density;
        Map<Long, GridCluster<T>> cells = new LinkedHashMap<>();
        for (T item : items) {
            Point p = projection.toScreenLocation(item.getPosition());
            long key = ((long) Math.floor(p.x / cell) << 32) ^ ((long) Math.floor(p.y / cell) & 0xffffffffL);
            GridCluster<T> cluster = cells.get(key);
            if (cluster == null) cells.put(key, cluster = new GridCluster<>());
            cluster.items.add(item);
        }
        renderer.onClustersChanged(new LinkedHashSet<>(cells.values()));
    }

    private static final class GridCluster<T extends ClusterItem> implements Cluster<T> {
        final List<T> items = new ArrayList<>();

        @Override
        public LatLng getPosition() {
            double lat = 0, lng = 0;
            for (T item : items) {
                lat += item.getPosition().latitude;
                lng += item.getPosition().longitude;
            }
            return new LatLng(lat / items.size(), lng / items.size());
        }

        @Override
        public Collection<T> getItems() {
            return Collections.unmodifiableList(items);
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
