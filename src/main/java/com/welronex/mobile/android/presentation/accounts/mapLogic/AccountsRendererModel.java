package com.welronex.mobile.android.presentation.accounts.mapLogic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

/**
 * Draws every account marker with one shared icon scaled once at construction, and draws only
 * groups of three or more items as a cluster bubble.
 */
public class AccountsRendererModel extends DefaultClusterRenderer<AccountsClusterModel> {

    private final Context context;
    private final BitmapDescriptor bitmap;

    public AccountsRendererModel(Context context, GoogleMap map,
                                 ClusterManager<AccountsClusterModel> clusterManager, int resourceId) {
        super(context, map, clusterManager);
        this.context = context;
        // Built once here, so every marker reuses the same descriptor instead of decoding the
        // resource for each item.
        bitmap = BitmapDescriptorFactory.fromBitmap(getScaledBitmap(resourceId));
    }

    /**
     * Method called before the cluster item (the marker) is about to be rendered
     *
     * @param item the clusterItem of AccountsClusterModel type
     * @param markerOptions the markerOptions representing the marker
     */
    @Override
    protected void onBeforeClusterItemRendered(AccountsClusterModel item, MarkerOptions markerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions);
        // Set after the super call, so this icon replaces whatever the base renderer put on the
        // options.
        markerOptions.icon(bitmap);
    }

    private Bitmap getScaledBitmap(int iconId) {
        Bitmap myMarker = BitmapFactory.decodeResource(context.getResources(), iconId);
        // Always 65 by 70 pixels whatever the source size or screen density. The filter flag is
        // false, so pixels are not smoothed.
        return Bitmap.createScaledBitmap(myMarker, 65, 70, false);
    }

    /**
     * Decides whether the cluster is drawn as a cluster bubble
     * @param cluster the cluster to be rendered
     * @return true if the cluster holds more than two items
     */
    @Override
    protected boolean shouldRenderAsCluster(Cluster<AccountsClusterModel> cluster) {
        // Two overlapping items still show as two markers. Three or more become one bubble.
        return cluster.getSize() > 2;
    }

    /**
     * Method called when the cluster item has just been rendered in the view. Stores the id and
     * name in the marker title and the photo in the marker snippet.
     * @param item the clusterItem of AccountsClusterModel type
     * @param marker the marker out of this clusterItem
     */
    @Override
    protected void onClusterItemRendered(AccountsClusterModel item, Marker marker) {
        // The title is "id:name", so id 42 and name Acme give "42:Acme".
        marker.setTitle(item.getId() + ":" + item.getName());
        marker.setSnippet(item.getPhoto());
        super.onClusterItemRendered(item, marker);
    }
}
