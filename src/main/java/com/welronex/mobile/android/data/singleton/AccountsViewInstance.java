/*
 * Shares one account-list ViewsModel and one account-map ViewsModel across callers. The values
 * live in static fields, so the lazily created, unlocked instance from getInstance is only a
 * handle onto them, and every handle reads the same pair. Both read null until they are set.
 */
package com.welronex.mobile.android.data.singleton;

import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;

public class AccountsViewInstance {


    private static volatile AccountsViewInstance accountsViewInstance;
    private static volatile ViewsModel accountsListInstance;
    private static volatile ViewsModel accountsMapInstance;

    private AccountsViewInstance() {

    }

    public static AccountsViewInstance getInstance() {
        if (accountsViewInstance == null) {
            accountsViewInstance = new AccountsViewInstance();
        }
        return accountsViewInstance;
    }

    public ViewsModel getAccountsListInstance() {
        return accountsListInstance;
    }

    /**
     * Writes the static field, which replaces the value for every holder.
     */
    public void setAccountsListInstance(ViewsModel accountsListInstance) {
        AccountsViewInstance.accountsListInstance = accountsListInstance;
    }

    public ViewsModel getAccountsMapInstance() {
        return accountsMapInstance;
    }

    public void setAccountsMapInstance(ViewsModel accountsMapInstance) {
        AccountsViewInstance.accountsMapInstance = accountsMapInstance;
    }
}
