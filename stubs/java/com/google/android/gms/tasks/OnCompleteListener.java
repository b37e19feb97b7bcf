// Stand-in for Google Play services' tasks API (play-services-tasks), whose served AAR is built on
// play-services-basement and AndroidX, which this support-library app does not carry: the listener
// a Task calls with itself once it has completed, whether it succeeded or failed.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
