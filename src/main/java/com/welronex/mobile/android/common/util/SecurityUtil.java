package com.welronex.mobile.android.common.util;

import java.util.UUID;

public class SecurityUtil {

    /**
     * A new random token on each call, so no two requests or tracking links share one.
     */
    public static String generateToken() {
        return UUID.randomUUID().toString();
    }
}
