/*
 * Callback that passes one boolean telling whether a permission was granted.
 */
package com.welronex.mobile.android.presentation.lead.adapter.callbacks;

public interface LeadsListPermissionCallback {

    void onPermissionGranted(boolean isGranted);
}
