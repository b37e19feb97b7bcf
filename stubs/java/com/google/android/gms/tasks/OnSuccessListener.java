// Stand-in for Google Play services' tasks API (play-services-tasks), whose served AAR is built on
// play-services-basement and AndroidX, which this support-library app does not carry: the listener
// a Task calls with its result once it has succeeded.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
