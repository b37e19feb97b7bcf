package com.welronex.mobile.android.data.model.leads;

import com.welronex.mobile.android.network.api.BaseRequest;

/**
 * Touchpoint of a lead: a level (GREEN, YELLOW or other) and a text.
 */
public class LeadTouchpointModel implements BaseRequest {

    private String level;
    private String text;

    public String getLevel() {
        return level;
    }

    public String getText() {
        return text;
    }

    @Override
    public String getStatus() {
        return null;
    }
}
