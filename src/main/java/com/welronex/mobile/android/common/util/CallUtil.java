/*
 * Starts a phone call by firing an ACTION_CALL intent with a tel: URI, and holds format strings
 * for call subjects. One overload assumes the call permission is already granted; the other checks
 * it first and asks for it when it is missing.
 */
package com.welronex.mobile.android.common.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CallUtil {

    /**
     * The %s placeholder takes the callee text through String.format.
     */
    public static final String SUBJECT_CALL = "From Trailmark: Call to %s";
    public static final String TYPE_CALL = "Call";
    public static final String DISTANCE_CALL = "Distance: %s, %s";

    /**
     * No permission check is made here; lint's missing-permission warning is suppressed, so the
     * caller must already hold CALL_PHONE.
     */
    @SuppressLint("MissingPermission")
    public static void makeCall(String phoneNumber, Context mContext) {
        Uri number = Uri.parse("tel:" + phoneNumber);
        mContext.startActivity(new Intent(Intent.ACTION_CALL, number));
    }

    /**
     * When the permission is missing, only the request is made and no call starts, so the caller
     * has to call again once it is granted.
     */
    public static void makeCall(Activity activity, Context mContext, String phoneNumber) {
        if (PermissionUtil.checkPermission(activity, Manifest.permission.CALL_PHONE)) {
            Uri number = Uri.parse("tel:" + phoneNumber);
            mContext.startActivity(new Intent(Intent.ACTION_CALL, number));
        } else {
            PermissionUtil.requestPermissions(activity, Manifest.permission.CALL_PHONE);
        }
    }
}
