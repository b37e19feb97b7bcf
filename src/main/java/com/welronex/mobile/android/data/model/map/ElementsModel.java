/*
 * Pairs a distance with a duration, with plain getters and setters.
 */
package com.welronex.mobile.android.data.model.map;

public class ElementsModel {

    /**
     * Both start null, so readers must check them before use.
     */
    private DistanceModel distance;
    private DurationModel duration;

    public DurationModel getDuration() {
        return duration;
    }

    public void setDuration(DurationModel duration) {
        this.duration = duration;
    }

    public DistanceModel getDistance() {
        return distance;
    }

    public void setDistance(DistanceModel distance) {
        this.distance = distance;
    }

}
