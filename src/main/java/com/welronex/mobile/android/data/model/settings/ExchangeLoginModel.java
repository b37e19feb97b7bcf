package com.welronex.mobile.android.data.model.settings;

import com.welronex.mobile.android.network.api.BaseRequest;

/**
 * Reply to the Exchange login. getStatus returns the status the server sent, "failure" when the
 * login was refused.
 */
public class ExchangeLoginModel implements BaseRequest {

    private String status;

    public String getStatus() {
        return status;
    }
}
