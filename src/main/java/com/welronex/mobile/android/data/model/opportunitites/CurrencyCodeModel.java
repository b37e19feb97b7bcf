package com.welronex.mobile.android.data.model.opportunitites;

import com.welronex.mobile.android.network.api.BaseRequest;

/**
 * The opportunity field mapping; only the currency code is read.
 */
public class CurrencyCodeModel implements BaseRequest {

    private String currencyCode;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public String getStatus() {
        return null;
    }
}
