/*
 * Turns money amounts into strings with the saved currency code in front and commas grouping the
 * digits. Float amounts are cut toward zero and Double amounts are rounded before the Long
 * formatter runs.
 */
package com.welronex.mobile.android.common.util;

public class CurrencyUtils {
    private static final String TAG = "CurrencyUtils";

    public static long convertFloatToLong(Float amount) {
        // A null amount gives 0; longValue drops the fraction, so 2.9 gives 2 and -2.9 gives -2.
        return  (amount != null) ? amount.longValue() : 0;
    }

    /**
     * The sign is left out of the digit count. For 1234567, seven digits, commas go in at index 1
     * and then at length minus 3, giving 1,234,567. For -1234, four digits give -1,234. At most
     * two commas are inserted.
     */
    public static String currencyToString(Long amount) {
            StringBuilder result;
            if (amount == null) {
                // A null amount gives the currency code followed by 0.
                return  WelronexSharedPreference.getInstance().getCurrencyCode() + 0;
            }
            else {
                result = new StringBuilder(String.valueOf(amount));
            }
            int sign = amount < 0 ? 1 : 0;
            if (result.length() - sign >= 7) {
                result.insert(result.length() - 6, ",");
                result.insert(result.length() - 3, ",");
            }
            if (result.length() - sign > 3 && result.length() - sign < 7) {
                result.insert(result.length() - 3, ",");
            }

        return WelronexSharedPreference.getInstance().getCurrencyCode() + result;
    }

    public static String convertFloatToString(Float amount) {
        return currencyToString(convertFloatToLong(amount));
    }

    public static String convertFloatToString(Double amount) {
        // Math.round rounds half up, so 2.5 gives 3, unlike the Float overload, which cuts off the
        // fraction.
        return currencyToString(Math.round(amount));
    }
}
