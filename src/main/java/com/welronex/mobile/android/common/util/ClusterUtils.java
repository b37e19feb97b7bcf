/*
 * Spreads map markers that share a location by moving later ones a little to the south-west. Each
 * placed marker's final position is kept as a "lat,lon" string keyed by title. New positions are
 * tested against those strings. clearMarkers resets the state for a fresh map.
 */
package com.welronex.mobile.android.common.util;

import java.util.HashMap;

public class ClusterUtils {
    /**
     * Title to final "lat,lon" string; a repeated title replaces its earlier entry.
     */
    private HashMap<String, String> markerLocation = new HashMap<>();
    /**
     * Step added per collision, in degrees, to both latitude and longitude.
     */
    private static final float COORDINATE_OFFSET = 0.00003f;

    public ClusterUtils() {

    }

    /**
     * At step 0 only the exact spot is tried. At step n, n times the offset is subtracted from
     * both coordinates until a free spot is found. For example, a third marker at a spot held by
     * two earlier markers, the second placed at one step, is placed at two steps: lat-0.00006,
     * lon-0.00006.
     */
    public String[] coordinateForMarker(float latitude, float longitude, String title) {
        String[] coordinates = new String[2];
        for (int marker = 0; marker <= markerLocation.size(); marker++) {
            if (!mapAlreadyHasMarkerForLocation(latitude + "," + longitude)) {
                coordinates[0] = "" + latitude;
                coordinates[1] = "" + longitude;
                break;
            } else if (marker != 0){
                float newLat = latitude - ((float) marker * COORDINATE_OFFSET);
                float newLon = longitude - ((float) marker * COORDINATE_OFFSET);
                if (!mapAlreadyHasMarkerForLocation(newLat + "," + newLon)) {
                    coordinates[0] = "" + newLat;
                    coordinates[1] = "" + newLon;
                    break;
                }
            }
        }
        // The stored value must be built the same way as the lookup keys, from the float's string
        // form, or later collisions would be missed.
        markerLocation.put(title, coordinates[0] + "," + coordinates[1]);
        return coordinates;
    }

    public void clearMarkers() {
        markerLocation.clear();
    }

    /**
     * Checks all stored values, so each lookup takes time in proportion to the number of markers.
     */
    private boolean mapAlreadyHasMarkerForLocation(String location) {
        return markerLocation.containsValue(location);
    }
}
