package com.welronex.mobile.android.data.model;

import com.welronex.mobile.android.network.api.BaseRequest;

/**
 * Reply to creating or editing a reminder: the task, of which the id is read.
 */
public class AddRemainderResponseModel implements BaseRequest {

    private Long id;

    public Long getId() {
        return id;
    }

    @Override
    public String getStatus() {
        return null;
    }
}
