/*
 * Renders map cluster items with one shared, scaled marker icon, and decides when a group of
 * nearby items collapses into a cluster marker. When each single item is drawn, it packs the
 * item's name, id, company name and photo into the marker's title and snippet for later readers
 * such as an info window.
 */
package com.welronex.mobile.android.presentation.map.models;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public class MyClusterRendererModel extends DefaultClusterRenderer<ClusterModel> {


    /**
     * Built once in the constructor and reused for every item marker, so the drawable is decoded
     * and scaled only once.
     */
    private final BitmapDescriptor bitmap;
    private final Context context;

    public MyClusterRendererModel(@NonNull Context context, GoogleMap map, ClusterManager<ClusterModel> clusterManager, int drawableInt) {
        super(context, map, clusterManager);
        this.context = context;
        // Must run after context is assigned, because getScaledBitmap reads resources through that
        // field.
        bitmap = BitmapDescriptorFactory.fromBitmap(getScaledBitmap(drawableInt));
    }

    @Override
    protected void onBeforeClusterItemRendered(@NonNull ClusterModel item, @NonNull MarkerOptions markerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions);
        markerOptions.icon(bitmap);
    }

    private Bitmap getScaledBitmap(int drawableInt) {
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), drawableInt);
        // Every icon becomes 65 by 70 pixels whatever the source size, and the false flag skips
        // bilinear filtering.
        return Bitmap.createScaledBitmap(icon, 65, 70, false);
    }

    @Override
    protected boolean shouldRenderAsCluster(@NonNull Cluster<ClusterModel> cluster) {
        // Only groups of three or more items render as a cluster; a group of one or two shows each
        // item as its own marker.
        return cluster.getSize() > 2;
    }

    @Override
    protected void onClusterItemRendered(@NonNull ClusterModel clusterItem, @NonNull Marker marker) {
        // The title joins three fields with colons, for example "Ann:42:Acme"; splitting it on ':'
        // yields exactly three parts only when no field itself contains a colon.
        marker.setTitle(clusterItem.getName()+":"+clusterItem.getId()+":"+clusterItem.getCompanyName());
        marker.setSnippet(clusterItem.getPhoto());
        super.onClusterItemRendered(clusterItem, marker);
    }


}
