package com.welronex.mobile.android.data.model.home;

/**
 * The next meeting shown on the home screen.
 */
public class TopNotificationModel {

    private String summary;
    private Long startTime;
    private String geoLocation;

    public String getSummary() {
        return summary;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getGeoLocation() {
        return geoLocation;
    }
}
