package com.welronex.mobile.android.data.model.opportunitites;

import com.welronex.mobile.android.network.api.BaseRequest;

/**
 * Touchpoint of an opportunity: a level and a text.
 */
public class OpportunitiesTouchpointModel implements BaseRequest {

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
