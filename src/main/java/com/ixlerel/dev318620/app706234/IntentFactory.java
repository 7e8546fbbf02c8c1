package com.ixlerel.dev318620.app706234;

import android.content.Intent;
import android.net.Uri;

import java.net.URISyntaxException;

/**
 * Gives the address an intent opens for a link.
 */
public final class IntentFactory {

    private IntentFactory() {
    }

    /**
     * The code's numbers select nothing that it shows: the link goes on unchanged.
     */
    public static Uri buildUri(Uri uri, int code) {
        return uri;
    }

    /**
     * The address a non-web link opens: an intent: link's data, any other link itself.
     */
    public static Uri toLaunchUri(Uri uri) throws URISyntaxException {
        return Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME).getData();
    }
}
