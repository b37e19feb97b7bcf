package com.welronex.mobile.android.data.model.map;

/**
 * Duration of one directions leg; text is the readable form, for example "15 mins".
 */
public class DurationModel {

    private String text;

    public String getText() {
        return text;
    }
}
