/*
 * Robolectric tests of two Google Play sections, one linking to this app's details page and one to
 * a developer page. By default each opens a market: link. When activities are checked and only
 * http(s) apps exist, each opens a web link instead. On the Amazon and alternate-store
 * manufacturers, only the details link becomes that store's link.
 */
package com.ixlerel.dev318620.app706234;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreSectionsTest {

    private static final String DETAILS = "Googleplay_1588108617_ccd8c1fe37";
    private static final String DEV = "Googleplay_1601808674_778b042341";
    private static final String PACKAGE = "com.ixlerel.dev318620.app706234";

    @Test
    public void sectionsOpenTheirGooglePlayPage() throws Exception {
        assertEquals("market://details?id=" + PACKAGE, Device.open(DETAILS).getDataString());
        assertEquals("market://dev?id=5700313618786177705", Device.open(DEV).getDataString());

        // With checkActivities on and only web apps installed, the market link finds no taker, so
        // each section falls back to its web address.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Device.install(null, "http", "https");
        assertEquals("http://play.google.com/store/apps/details?id=" + PACKAGE, Device.open(DETAILS).getDataString());
        assertEquals("https://play.google.com/store/apps/dev?id=5700313618786177705", Device.open(DEV).getDataString());
    }

    @Test
    public void onAnAmazonDeviceOnlyAPackageLinkOpensAmazonsStore() throws Exception {
        ShadowBuild.setManufacturer("Amazon");
        assertEquals("amzn://apps/android?p=" + PACKAGE, Device.open(DETAILS).getDataString());

        // A developer link has no Amazon form, so nothing starts and the
        // unable_to_open_market_link toast is shown.
        assertNull(Device.open(DEV));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.unable_to_open_market_link),
                ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Device.install(null, "http");
        assertEquals("http://www.amazon.com/gp/mas/dl/android?p=" + PACKAGE, Device.open(DETAILS).getDataString());
    }

    @Test
    public void onTheAlternateStoresDeviceOnlyAPackageLinkOpensItsStore() {
        ShadowBuild.setManufacturer("samsung");
        assertEquals("samsungapps://ProductDetail/" + PACKAGE, Device.open(DETAILS).getDataString());
        // On the alternate store's device the developer link also starts nothing, and unlike on
        // Amazon no toast appears.
        assertNull(Device.open(DEV));
        assertNull(ShadowToast.getLatestToast());
    }
}
