/*
 * Fixed string keys kept as constants so callers share one spelling for each key.
 */
package com.welronex.mobile.android.common.util;

public class ExtrasConstant {
    public static final String FILTER_IS_LIST = "is list";
    public static final String ADDRESS_MODEL = "address model";
    public static final String ACCOUNT_ID = "account id";
    public static final String ACCOUNT_INFO = "account info";
    public static final String EXTRA_URL = "url";
}
