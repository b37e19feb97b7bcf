// Stand-in for Google Play services' tasks API (play-services-tasks), whose served AAR is built on
// play-services-basement and AndroidX, which this support-library app does not carry: the result of
// an asynchronous operation. Listeners run on the main thread, posted to its looper, once the task
// is complete (at once if it already is). Tasks are made and completed by TaskCompletionSource.
package com.google.android.gms.tasks;

import android.app.Activity;

public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /** The result of a successful task; throws IllegalStateException before completion, and a
     *  RuntimeException carrying the failure for a failed task. */
    public abstract TResult getResult();

    /** The failure of a failed task, or null. */
    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    /** The listener is dropped if the activity has been destroyed by the time the task completes. */
    public abstract Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener);
}
