/*
 * Lets the accounts list adapter report a tapped account and get an Activity for location
 * requests.
 */
package com.welronex.mobile.android.presentation.accounts.adapter;

import android.app.Activity;

import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;

public interface AccountClickListener {
    void onAccountClick(AccountInfoModel model);
    Activity getActivity();
}
