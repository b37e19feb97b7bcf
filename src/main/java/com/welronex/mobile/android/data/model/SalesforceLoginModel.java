/*
 * Wraps a single IdResponseModel behind the BaseRequest interface. Its getStatus always returns
 * null, so any code that branches on the status gets null for this type.
 */
package com.welronex.mobile.android.data.model;

import com.welronex.mobile.android.network.api.BaseRequest;

public class SalesforceLoginModel implements BaseRequest {

    private IdResponseModel idResponse;

    public IdResponseModel getIdResponse() {
        return idResponse;
    }

    public void setIdResponse(IdResponseModel idResponse) {
        this.idResponse = idResponse;
    }

    @Override
    public String getStatus() {
        return null;
    }
}
