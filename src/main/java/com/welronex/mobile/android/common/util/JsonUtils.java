/*
 * Network helpers: checkBody tells whether a parsed response has the expected class, and
 * createQueryMap builds the client metadata entries sent with requests.
 */
package com.welronex.mobile.android.common.util;

import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.network.api.BaseRequest;

import java.util.HashMap;
import java.util.TimeZone;

public class JsonUtils {

    private static final String TAG = "JsonUtils";

    /**
     * For an ApiArray the class of the first element is checked, so an empty array gives false.
     * Any other body must be exactly cls, and subclasses fail.
     */
    public static boolean checkBody(BaseRequest baseRequest, Class cls) {
        if (baseRequest == null) return false;
        if (baseRequest.getClass() == ApiArray.class) {
            ApiArray dataSingle = (ApiArray) baseRequest;
            return !dataSingle.isEmpty() && dataSingle.get(0).getClass() == cls;
        }
        return baseRequest.getClass() == cls;
    }

    public static HashMap<String, String> createQueryMap() {
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("X-Vxy-ANDR-Version", "1.11.95");
        queryMap.put("X-Vxy-ANDR-Build", String.valueOf(51));
        queryMap.put("X-Vxy-Tz", String.valueOf(TimeZone.getDefault().getID()));
        // The location entry is added only when a last known fix exists, since
        // getUserLocationInString returns "" otherwise. The key entry is generated again on each
        // call.
        String loc = LocUtils.getUserLocationInString();
        if (!loc.equals("")) queryMap.put("X-Vxy-Loc", loc);
        queryMap.put("X-Vxy-Device", "android");
        queryMap.put("X-Vxy-Key", SecurityUtil.generateToken());
        return queryMap;
    }
}
