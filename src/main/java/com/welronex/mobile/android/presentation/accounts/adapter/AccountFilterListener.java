/*
 * Callback the filters adapter invokes right after storing a chosen view filter.
 */
package com.welronex.mobile.android.presentation.accounts.adapter;

/**
 * Listener for clicks
 */
public interface AccountFilterListener {
    void onBackPressed();
}
