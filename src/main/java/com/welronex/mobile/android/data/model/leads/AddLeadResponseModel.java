package com.welronex.mobile.android.data.model.leads;

import com.welronex.mobile.android.network.api.BaseRequest;

/**
 * Reply to adding or editing a lead.
 */
public class AddLeadResponseModel implements BaseRequest {

    private long id;

    public long getId() {
        return id;
    }

    @Override
    public String getStatus() {
        return null;
    }
}
