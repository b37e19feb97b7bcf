package com.welronex.mobile.android.data.model.settings;

import com.welronex.mobile.android.network.api.BaseRequest;

/**
 * Settings holding the user id, per-provider auth status and account flags. Any of these may be
 * null until set.
 */
public class SettingsModel implements BaseRequest {

    private String encryptedUserId;
    private AuthStatusModel authStatus;
    private AccountsModel accounts;

    public String getEncryptedUserId() {
        return encryptedUserId;
    }

    public void setEncryptedUserId(String encryptedUserId) {
        this.encryptedUserId = encryptedUserId;
    }

    public AuthStatusModel getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(AuthStatusModel authStatus) {
        this.authStatus = authStatus;
    }

    public AccountsModel getAccounts() {
        return accounts;
    }

    public void setAccounts(AccountsModel accounts) {
        this.accounts = accounts;
    }

    @Override
    public String getStatus() {
        return null;
    }

    /***
     * Method is used to return status about all auth, like exchange, salesforce and google
     * return true - if any account is authenticated
     * else return false
     ***/
    public boolean isAuthCompleted() {
        // Throws NullPointerException if accounts was never set. Flags for devicelocal, veloxycrm
        // and veloxylogin do not count here.
        return accounts.isExchange() || accounts.isGoogle() || accounts.isSalesforce();
    }
}
