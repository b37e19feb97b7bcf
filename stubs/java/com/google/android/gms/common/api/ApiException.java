// Stand-in for Google Play services' ApiException (play-services-base), which needs Google Play
// services: the failure of a task, with a status code (see LocationSettingsStatusCodes).
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
