package com.welronex.mobile.android.data.model.map;

/**
 * Distance of one directions leg; text is the readable form, for example "12.3 km".
 */
public class DistanceModel {

    private String text;

    public String getText() {
        return text;
    }
}
