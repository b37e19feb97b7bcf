package com.welronex.mobile.android.data.model.opportunitites;

import com.welronex.mobile.android.network.api.BaseRequest;

/**
 * Summary of one opportunity. Receivers only test for this class.
 */
public class OpportunitySummaryModel implements BaseRequest {

    @Override
    public String getStatus() {
        return null;
    }
}
