// Stand-in for the Google Maps SDK's Projection (play-services-maps), whose map needs Google Play
// services: turns points into screen pixels of the map's view and back, with the Web Mercator
// projection (256 dp for the world at zoom 0, doubling with each zoom level; no tilt or bearing),
// and gives the visible region.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    static final double TILE_DP = 256.0;
    private static final double MAX_LAT = 85.05112878;

    private final CameraPosition camera;
    private final float density;
    private final double widthDp;
    private final double heightDp;

    Projection(CameraPosition camera, float density, double widthDp, double heightDp) {
        this.camera = camera;
        this.density = density;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** Longitude to world x in [0, 1). */
    static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude to world y in [0, 1], 0 at the north edge. */
    static double worldY(double latitude) {
        double s = Math.sin(Math.toRadians(Math.max(-MAX_LAT, Math.min(MAX_LAT, latitude))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static LatLng fromWorld(double x, double y) {
        y = Math.max(0.0, Math.min(1.0, y));
        double lat = 90.0 - 360.0 * Math.atan(Math.exp((y - 0.5) * 2 * Math.PI)) / Math.PI;
        return new LatLng(lat, x * 360.0 - 180.0);
    }

    private double scale() {
        return TILE_DP * Math.pow(2, camera.zoom);
    }

    private LatLng at(double xDp, double yDp) {
        double x = worldX(camera.target.longitude) + (xDp - widthDp / 2) / scale();
        double y = worldY(camera.target.latitude) + (yDp - heightDp / 2) / scale();
        return fromWorld(x, y);
    }

    public Point toScreenLocation(LatLng location) {
        double dx = worldX(location.longitude) - worldX(camera.target.longitude);
        if (dx >= 0.5) dx -= 1;
        if (dx < -0.5) dx += 1;
        double xDp = widthDp / 2 + dx * scale();
        double yDp = heightDp / 2 + (worldY(location.latitude) - worldY(camera.target.latitude)) * scale();
        return new Point(toPx(xDp), toPx(yDp));
    }

    public LatLng fromScreenLocation(Point point) {
        return at(point.x / density, point.y / density);
    }

    private int toPx(double dp) {
        double px = Math.round(dp * density);
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, px));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng farLeft = at(0, 0);
        LatLng farRight = at(widthDp, 0);
        LatLng nearLeft = at(0, heightDp);
        LatLng nearRight = at(widthDp, heightDp);
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }
}
