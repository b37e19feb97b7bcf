package com.welronex.mobile.android.data.model.accounts;

/**
 * Reply of the account check: value is true when the server found a duplicate account.
 */
public class CheckAccountModel {

    private boolean value;

    public boolean isValue() {
        return value;
    }
}
