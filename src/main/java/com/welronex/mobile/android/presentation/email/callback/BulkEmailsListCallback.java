/*
 * Lets the bulk e-mail list hand one address back to its host for removal.
 */
package com.welronex.mobile.android.presentation.email.callback;

public interface BulkEmailsListCallback {

    void remove(String email);

}
