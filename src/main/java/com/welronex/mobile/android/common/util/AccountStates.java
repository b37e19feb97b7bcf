/*
 * Enumerates five named states; the enum holds no fields or behaviour of its own.
 */
package com.welronex.mobile.android.common.util;

public enum AccountStates {
    LIST,
    NEAR_ME,
    LIST_SEARCH,
    NEAR_ME_SEARCH,
    END_LIST
}
