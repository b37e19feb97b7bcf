/*
 * Read-only custom values of a notification; lat and lng are primitive doubles, so they read 0.0,
 * not null, when never set.
 */
package com.welronex.mobile.android.data.model.notifications;

/**
 * The custom values of a notification.
 */
public class PushCustomMapModel {

    private String important;
    private String code;
    private double lat;
    private double lng;

    public String getImportant() {
        return important;
    }

    public String getCode() {
        return code;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
