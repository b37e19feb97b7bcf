/*
 * Tells the list decoration, for an adapter position, which header text applies and whether a new
 * section starts there.
 */
package com.welronex.mobile.android.presentation.settings.callback;

public interface NotifSettingsHeaderCallback {

    String getHeader(int position);

    Boolean isSectionEmail(int position);

}
