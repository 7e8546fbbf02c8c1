package com.ixlerel.dev318620.app706234;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

public class Googleplay_1601808674_778b042341 {
    /**
     * Same flow as the other store link class, reading this class's own sublink resource.
     */
    public void runIntent(Context context) {
        Context appContext = context.getApplicationContext();
        Resources res = appContext.getResources();
        String sublink = res.getString(R.string.Googleplay_1601808674_778b042341_sublink);
        if (StoreLauncher.isAmazonStore()) {
            String amazonId = StoreLauncher.extractAmazonId(sublink);
            // With no Amazon id, only a toast is shown.
            if (amazonId.length() > 0) {
                StoreLauncher.openStoreLink(context, "amzn://apps/" + amazonId, "http://www.amazon.com/gp/mas/dl/" + amazonId);
            } else {
                Toast.makeText(context, R.string.unable_to_open_market_link, Toast.LENGTH_SHORT).show();
            }
        } else if (StoreLauncher.isSamsungStore()) {
            String storeId = StoreLauncher.findStoreId(context, sublink);
            // A null or empty store id means nothing opens and no message appears.
            if (storeId != null && !storeId.equals("")) {
                StoreLauncher.openStoreLink(context, storeId, storeId);
            }
        } else {
            String googlePlayUrl;
            if (sublink.startsWith("details?")) {
                googlePlayUrl = "http://play.google.com/store/apps/";
            } else if (sublink.startsWith("developer?")) {
                googlePlayUrl = "http://play.google.com/store/apps/";
            } else if (sublink.startsWith("dev?")) {
                googlePlayUrl = "https://play.google.com/store/apps/";
            } else {
                googlePlayUrl = "http://play.google.com/store/";
            }
            StoreLauncher.openStoreLink(context, "market://" + sublink, googlePlayUrl + sublink);
        }
    }
}
