package com.welronex.mobile.android.common.util;

/**
 * The record kinds a list screen can be opened for. Passed between screens as a serializable
 * extra.
 */
public enum Types {
    LEAD,
    OPPORTUNITY,
    ACCOUNT,
    CONTACT,
    BULK_LEADS,
    BULK_CONTACTS
}
