// Stand-in for the Places SDK's Places (com.google.android.libraries.places), which needs Google's
// servers: it only records that the app has initialised the SDK with its API key, which the
// autocomplete screen requires, as the SDK does.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) throw new IllegalArgumentException("API key must not be empty");
        Places.apiKey = apiKey;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }
}
