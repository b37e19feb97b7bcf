/*
 * Opens a URL in a Custom Tab with a share button and a colored toolbar. It first lists every app
 * that can view http links and asks CustomTabsClient to pick one of them that supports Custom
 * Tabs. Input that is not a web URL becomes a search URL before it is shared and launched.
 */
package com.welronex.mobile.android.common.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsIntent;

import com.welronex.mobile.android.R;

import java.util.ArrayList;
import java.util.List;

public class ChromeCustomUtil {
    private static final String TAG = "ChromeCustomUtil";
    /**
     * Fixed request code for the share PendingIntent, so each call reuses the same PendingIntent
     * slot.
     */
    private static int requestCode = 100;

    public static void openUrl(Context context, String url) {
        List<String> ref = new ArrayList<String>();
        // Lists the packages of all activities that answer a view intent for a bare http URI, as
        // candidates for the Custom Tab.
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0)) {
            ref.add(info.activityInfo.packageName);
        }

        // Returns one candidate that supports Custom Tabs, or null when none does.
        String packageName = CustomTabsClient.getPackageName(context, ref);

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_share_link);

        // Text without an http or https scheme is turned into a search URL. The lookup above does
        // not depend on the text.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            // For example, "weather today" becomes the search URL with q=weather%20today, because
            // Uri.encode escapes the space.
            url = "http://www.google.com/#q=" + Uri.encode(url);
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The share text is the URL after any search rewrite, so the shared link matches the page
        // that opens.
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);

        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with this request
        // code, so the share button sends the latest URL.
        PendingIntent pi =
                PendingIntent.getActivity(context, requestCode, shareIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setActionButton(icon, "Share Link", pi, true);
        builder.setToolbarColor(context.getResources().getColor(R.color.toolbar_color));

        CustomTabsIntent customTabsIntent = builder.build();
        // With no Custom Tabs package, the intent has no target package and the system picks a
        // handler.
        if (packageName != null) {
            customTabsIntent.intent.setPackage(packageName);
        }

        customTabsIntent.launchUrl(context, Uri.parse(url));
    }
}
