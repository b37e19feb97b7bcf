// Stand-in for the Google Maps SDK's CameraUpdateFactory (play-services-maps), whose map needs
// Google Play services: camera moves to a point and zoom, to a camera position, or to fit bounds
// with a padding in pixels (the largest zoom at which the bounds fit in the map's view).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, density, w, h) ->
                new CameraPosition(latLng, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((current, density, w, h) -> position);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, density, w, h) -> {
            double west = Projection.worldX(bounds.southwest.longitude);
            double east = Projection.worldX(bounds.northeast.longitude);
            if (east < west) east += 1;
            double north = Projection.worldY(bounds.northeast.latitude);
            double south = Projection.worldY(bounds.southwest.latitude);
            double paddingDp = padding / density;
            double availableW = Math.max(1, w - 2 * paddingDp);
            double availableH = Math.max(1, h - 2 * paddingDp);
            double zoomX = east > west ? log2(availableW / (Projection.TILE_DP * (east - west))) : GoogleMap.MAX_ZOOM;
            double zoomY = south > north ? log2(availableH / (Projection.TILE_DP * (south - north))) : GoogleMap.MAX_ZOOM;
            double centerX = (west + east) / 2;
            if (centerX >= 1) centerX -= 1;
            LatLng center = Projection.fromWorld(centerX, (north + south) / 2);
            return new CameraPosition(center, (float) Math.min(zoomX, zoomY), 0, 0);
        });
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
