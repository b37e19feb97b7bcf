/*
 * Tests that a list is non-null and non-empty; the List overload also rejects a null first
 * element.
 */
package com.welronex.mobile.android.common.util;

import java.util.ArrayList;
import java.util.List;

public class ArrayUtils {

    public static boolean checkList(ArrayList list) {
        return list != null && !list.isEmpty();
    }

    public static boolean checkList(List list) {
        return list != null && !list.isEmpty() && list.get(0) != null;
    }
}
