package com.welronex.mobile.android.data.model.leads;

/**
 * Travel time and distance to a record, worked out on the device. routes is the number of routes
 * found: 0 means none could be found.
 */
public class GooglePlaceModel {

    private String time;
    private String distance;
    private int routes;

    public GooglePlaceModel(String time, String distance, int routes) {
        this.time = time;
        this.distance = distance;
        this.routes = routes;
    }

    public String getTime() {
        return time;
    }

    public String getDistance() {
        return distance;
    }

    public int getRoutes() {
        return routes;
    }
}
