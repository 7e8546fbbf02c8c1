package com.ixlerel.dev318620.app706234;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

/**
 * Opens links in other apps: app stores, the browser, messaging, and andromo: links to this app's
 * own sections.
 */
public final class StoreLauncher {

    private StoreLauncher() {
    }

    /**
     * Opens the section named by andromo://&lt;section class simple name&gt;[/&lt;asset page&gt;] as a
     * dashboard tap does. Returns false when no section has that name.
     */
    public static boolean launch(Context context, Uri uri) {
        for (String className : context.getResources().getStringArray(R.array.activity_000_classes)) {
            if (className.substring(className.lastIndexOf('.') + 1).equals(uri.getHost())) {
                return DashboardActivity.openSection(context, className, uri.getPath());
            }
        }
        return false;
    }

    /**
     * An intent that hands an sms: or smsto: link to a messaging app.
     */
    public static Intent createIntent(Uri uri, String scheme) {
        return new Intent(Intent.ACTION_SENDTO, uri);
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens the store app's link, or the web link when no app takes it.
     */
    public static void openStoreLink(Context context, String appLink, String webLink) {
        try {
            openUrl(context, appLink);
        } catch (ActivityNotFoundException e) {
            openUrl(context, webLink);
        }
    }

    public static boolean isAmazonStore() {
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isSamsungStore() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static String getSamsungStoreUri(String packageName) {
        return "samsungapps://ProductDetail/" + packageName;
    }

    /**
     * The Amazon id of a details?id=&lt;package&gt; sublink, empty for any other sublink.
     */
    public static String extractAmazonId(String sublink) {
        String packageName = getPackageName(sublink);
        return packageName == null ? "" : "android?p=" + packageName;
    }

    /**
     * The alternate store's link for a details?id=&lt;package&gt; sublink, null for any other.
     */
    public static String findStoreId(Context context, String sublink) {
        String packageName = getPackageName(sublink);
        return packageName == null ? null : getSamsungStoreUri(packageName);
    }

    private static String getPackageName(String sublink) {
        Uri uri = Uri.parse("market://" + sublink);
        return "details".equals(uri.getHost()) ? uri.getQueryParameter("id") : null;
    }
}
