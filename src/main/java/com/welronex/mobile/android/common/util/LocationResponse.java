/*
 * Callback for a one-shot location lookup: onComplete receives the fix, onFail the failed task or
 * null when there is no task.
 */
package com.welronex.mobile.android.common.util;

import android.location.Location;
import android.support.annotation.Nullable;

import com.google.android.gms.tasks.Task;

public interface LocationResponse {

    void onComplete(Location location);
    void onFail(@Nullable Task<Location> task);

}
