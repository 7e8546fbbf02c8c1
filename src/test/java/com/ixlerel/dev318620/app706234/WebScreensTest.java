package com.ixlerel.dev318620.app706234;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    private static final Class<?>[] SCREENS = {Website_1588024663_514b6f6b9a.class, Facebook_1588024663_fb03fafa9c.class};

    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens a screen as the dashboard or an andromo: link does. */
    private static ActivityController<? extends Activity> open(Class<?> screen, String page) {
        DashboardActivity.openSection(Robolectric.setupActivity(DashboardActivity.class), screen.getName(), page);
        return Robolectric.buildActivity(screen.asSubclass(Activity.class),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    private static WebView webView(Activity screen) {
        return screen.findViewById(R.id.webView1);
    }

    private static WebViewClient client(Activity screen) {
        return shadowOf(webView(screen)).getWebViewClient();
    }

    private Intent follow(Activity screen, String url) {
        assertTrue(url, client(screen).shouldOverrideUrlLoading(webView(screen), url));
        return shadowOf(app).getNextStartedActivity();
    }

    @Before
    public void setUp() {
        Device.forgetFileProviderRoots();
    }

    @Test
    public void loadsItsPageAnAssetPageOrItsSavedState() {
        for (Class<?> screen : SCREENS) {
            String name = screen.getSimpleName();
            int content = app.getResources().getIdentifier(name + "_webview_content", "string", app.getPackageName());
            ActivityController<? extends Activity> controller = open(screen, null);
            assertEquals(app.getString(content), shadowOf(webView(controller.get())).getLastLoadedUrl());
            assertEquals(app.getString(app.getResources().getIdentifier(name + "_activity_title", "string", app.getPackageName())),
                    controller.get().getActionBar().getTitle());

            shadowOf(webView(controller.get())).pushEntryToHistory("https://example.com/saved");
            controller.recreate();
            assertEquals("https://example.com/saved", webView(controller.get()).getUrl());

            assertEquals("file:///android_asset/" + name + "/page.html",
                    shadowOf(webView(open(screen, "/page.html").get())).getLastLoadedUrl());
        }
    }

    @Test
    public void facebookDropsAnAssetPathThatLeavesItsFolder() {
        Activity facebook = open(Facebook_1588024663_fb03fafa9c.class, "/../x.html").get();
        assertEquals(app.getString(R.string.Facebook_1588024663_fb03fafa9c_webview_content),
                shadowOf(webView(facebook)).getLastLoadedUrl());
    }

    @Test
    public void linksGoToTheirAppsOrSectionsAndWebLinksLoadInPlace() {
        for (Class<?> screen : SCREENS) {
            Activity activity = open(screen, null).get();
            Intent dial = follow(activity, "tel:5551234");
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:5551234", dial.getDataString());
            for (String url : new String[]{"mailto:a@b.c", "geo:0,0?q=x", "market://details?id=x.y", "vnd.youtube:abc"}) {
                Intent view = follow(activity, url);
                assertEquals(Intent.ACTION_VIEW, view.getAction());
                assertEquals(url, view.getDataString());
            }
            Intent sms = follow(activity, "sms:5551234");
            assertEquals(Intent.ACTION_SENDTO, sms.getAction());
            assertEquals("sms:5551234", sms.getDataString());
            assertEquals("application/pdf", follow(activity, "andromo://Pdf_1588024661_009b5f81bb/").getType());
            assertEquals("/a.html", follow(activity, "andromo://Website_1588024663_514b6f6b9a/a.html")
                    .getStringExtra("com.ixlerel.dev318620.app706234.NAVIGATION_PAGE"));
            assertFalse(client(activity).shouldOverrideUrlLoading(webView(activity), "https://example.com/next"));
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void linksNoAppTakesShowTheScreensToast() {
        shadowOf(app).checkActivities(true);
        for (Class<?> screen : SCREENS) {
            Activity activity = open(screen, null).get();
            follow(activity, "andromo://NoSuchSection");
            assertEquals("Failed to open NoSuchSection", ShadowToast.getTextOfLatestToast());
            follow(activity, "mailto:a@b.c");
            assertEquals(app.getString(R.string.no_email_clients_configured), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aboutBlankReplaysTheLastLink() {
        for (Class<?> screen : SCREENS) {
            Activity activity = open(screen, null).get();
            follow(activity, "tel:5551234");
            assertEquals("tel:5551234", follow(activity, "about:blank").getDataString());
            assertFalse(client(activity).shouldOverrideUrlLoading(webView(activity), "https://example.com/last"));
            follow(activity, "about:blank");
            assertEquals("https://example.com/last", shadowOf(webView(activity)).getLastLoadedUrl());
        }
    }

    @Test
    public void mainPageErrorOffersRetryAndOtherErrorsDoNothing() {
        for (Class<?> screen : SCREENS) {
            ShadowAlertDialog.reset();
            Activity activity = open(screen, null).get();
            WebView webView = webView(activity);
            String page = "https://example.com/page";
            client(activity).onPageStarted(webView, page, null);
            String loaded = shadowOf(webView).getLastLoadedUrl();

            client(activity).onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "", "https://example.com/a.png");
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            assertEquals(loaded, shadowOf(webView).getLastLoadedUrl());

            client(activity).onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "", page);
            assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("No Internet connection", shadowOf(dialog).getTitle());
            assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        }
    }

    @Test
    public void refreshShowsWhileLoadingAndReloadsAndBackWalksHistory() {
        for (Class<?> screen : SCREENS) {
            Activity activity = open(screen, null).get();
            WebView webView = webView(activity);
            MenuItem refresh = shadowOf(activity).getOptionsMenu().findItem(R.id.refresh);
            client(activity).onPageStarted(webView, "https://example.com/current", null);
            assertNotNull(refresh.getActionView());
            client(activity).onPageFinished(webView, "https://example.com/current");
            assertNull(refresh.getActionView());

            webView.loadUrl("https://example.com/other");
            shadowOf(activity).clickMenuItem(R.id.refresh);
            assertEquals("https://example.com/current", shadowOf(webView).getLastLoadedUrl());

            shadowOf(webView).setCanGoBack(true);
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertEquals(1, shadowOf(webView).getGoBackInvocations());
            shadowOf(webView).setCanGoBack(false);
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertEquals(1, shadowOf(webView).getGoBackInvocations());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void backLeavesTheScreenOnceItsRendererIsGone() {
        for (Class<?> screen : SCREENS) {
            Activity activity = open(screen, null).get();
            shadowOf(webView(activity)).setCanGoBack(true);
            assertTrue(client(activity).onRenderProcessGone(webView(activity), null));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void downloadGoesToAnAppForItsTypeElseItsAddressIsOpened() throws Exception {
        String url = "https://example.com/file.pdf";
        for (Class<?> screen : SCREENS) {
            Activity activity = open(screen, null).get();
            shadowOf(webView(activity)).getDownloadListener().onDownloadStart(url, "", "", "application/pdf", 1);
            Intent handed = shadowOf(app).getNextStartedActivity();
            assertEquals(url, handed.getDataString());
            assertEquals("application/pdf", handed.getType());
        }
        shadowOf(app).checkActivities(true);
        Device.install(null, "https");
        for (Class<?> screen : SCREENS) {
            Activity activity = open(screen, null).get();
            shadowOf(webView(activity)).getDownloadListener().onDownloadStart(url, "", "", "application/pdf", 1);
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(url, opened.getDataString());
            assertNull(opened.getType());
        }
    }

    @Test
    public void locationRequestIsRefused() {
        for (Class<?> screen : SCREENS) {
            Activity activity = open(screen, null).get();
            final Object[] answer = new Object[3];
            shadowOf(webView(activity)).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.com",
                    new GeolocationPermissions.Callback() {
                        @Override
                        public void invoke(String origin, boolean allow, boolean retain) {
                            answer[0] = origin;
                            answer[1] = allow;
                            answer[2] = retain;
                        }
                    });
            assertEquals("https://example.com", answer[0]);
            assertEquals(false, answer[1]);
        }
    }
}
