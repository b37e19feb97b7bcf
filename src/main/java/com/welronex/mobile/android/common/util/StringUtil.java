package com.welronex.mobile.android.common.util;

import android.text.TextUtils;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.util.regex.Pattern;

public class StringUtil {

    private static final Pattern HTML_TAG = Pattern.compile("<[a-zA-Z/!][^>]*>");
    private static final Pattern IMAGE_TAG = Pattern.compile("(<img[^>]*>)", Pattern.CASE_INSENSITIVE);

    /**
     * True when the string has text, false for null or "".
     */
    public static boolean hasText(String string) {
        return string != null && !string.isEmpty();
    }

    /**
     * Null becomes "", so the result can go straight into a TextView.
     */
    public static String checkString(String string) {
        return string == null ? "" : string;
    }

    /**
     * Null and "" give the placeholder instead.
     */
    public static String checkString(String string, String placeholder) {
        return hasText(string) ? string : placeholder;
    }

    /**
     * True when the text holds at least one tag, such as "<br>" or "</p>". Null gives false.
     */
    public static boolean hasHtml(String text) {
        return text != null && HTML_TAG.matcher(text).find();
    }

    /**
     * Text that already holds HTML is returned as it is. Plain text is escaped and becomes one
     * HTML_SPAN paragraph per line, closed by FINISH_HTML_SPAN, in the styles of ADDING_HTML_TEXT.
     */
    public static String textToHtml(String text) {
        if (text == null) {
            return "";
        }
        if (hasHtml(text)) {
            return text;
        }
        StringBuilder html = new StringBuilder();
        for (String line : text.split("\n", -1)) {
            html.append(String.format(Const.HTML_SPAN, TextUtils.htmlEncode(line)));
        }
        return html.append(Const.FINISH_HTML_SPAN).toString();
    }

    /**
     * Puts every image tag in a block of its own, so the editor lays each image out on its own
     * line.
     */
    public static String checkHtmlForImage(String html) {
        return IMAGE_TAG.matcher(checkString(html)).replaceAll("<div>$1</div>");
    }

    /**
     * Grouped in the default locale, for example 12345 gives "12,345". Null gives "0".
     */
    public static String longToString(Long value) {
        return NumberFormat.getInstance(Globals.getLocale()).format(value == null ? 0L : value);
    }

    /**
     * The MD5 of the UTF-8 bytes as 32 lower-case hex digits.
     */
    public static String getMD5EncryptedString(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(text.getBytes(Charset.forName("UTF-8")));
            return String.format("%032x", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
