// Stand-in for Google Play services' tasks API (play-services-tasks), whose served AAR is built on
// play-services-basement and AndroidX, which this support-library app does not carry: the listener
// a Task calls with its exception once it has failed.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
