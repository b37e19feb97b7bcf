package com.welronex.mobile.android.presentation.contacts.adapter.listener;

/**
 * Single callback the filter adapter calls after storing the chosen filter.
 */
public interface ContactsFilterListener {
    void onBackPressed();
}
