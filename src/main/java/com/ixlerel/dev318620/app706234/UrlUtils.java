package com.ixlerel.dev318620.app706234;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Reads the links a web screen is asked to open.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /**
     * An andromo://&lt;section&gt;[/&lt;asset page&gt;] link opens a section of this app.
     */
    public static boolean isAppUri(Uri uri) {
        return "andromo".equals(uri.getScheme());
    }

    public static boolean isWebUri(Uri uri) {
        return "http".equals(uri.getScheme()) || "https".equals(uri.getScheme());
    }

    /**
     * The host where the link has one, else the whole link.
     */
    public static String getDisplayUrl(Uri uri) {
        return uri.getHost() != null ? uri.getHost() : uri.toString();
    }

    public static String formatUrl(String text) {
        return TextUtils.htmlEncode(text);
    }

    /**
     * tel:&lt;number&gt; for the dialer, from the number the link carries.
     */
    public static Uri toDialUri(Uri uri) {
        return Uri.fromParts("tel", uri.getSchemeSpecificPart(), null);
    }
}
