package com.welronex.mobile.android.data.model.home;

import com.welronex.mobile.android.network.api.BaseRequest;

/**
 * Task summary of the home screen; longMessage is shown on its bar.
 */
public class HomeTasksModel implements BaseRequest {

    private String longMessage;

    public String getLongMessage() {
        return longMessage;
    }

    @Override
    public String getStatus() {
        return null;
    }
}
