/*
 * Hosts one WebView that shows either an asset page chosen by the launching intent or a configured
 * start URL, with a refresh item in the toolbar. WebViewClientImpl sends each navigation through
 * handleUrl, which lets web pages load in the view and starts other activities for tel, mailto,
 * geo, market, sms and similar links. lastUrl remembers the last handled address so that a later
 * about:blank load can replay it. WebChromeClientImpl answers geolocation prompts, parking the
 * WebView callback in pendingGeoCallback and pendingGeoOrigin until onRequestPermissionsResult
 * settles request code 1. Load errors on the current page swap in about:blank and offer a retry
 * dialog only while resumed is set, and onResume and onPause keep that flag alongside WebView and
 * cookie-sync pausing.
 */
package com.ixlerel.dev318620.app706234;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.ixlerel.dev318620.app706234.ads.AdSettings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Facebook_1588024663_fb03fafa9c extends AndromoActivity {
    int placeholderIndex = -1;
    private int defaultIndex = -1;
    /**
     * Last started page other than about:blank. Refresh and the Retry button reload it, and an
     * error only triggers the dialog when its failing URL equals it.
     */
    private String currentUrl;
    /**
     * When true, handleUrl converts non-web URIs through IntentFactory.toLaunchUri. When false,
     * sms and smsto links go to startExternalIntent and other ordinary URLs stay in the WebView.
     */
    private boolean externalOpenEnabled = false;
    /**
     * Set in onPageStarted and cleared in onPageFinished. onCreateOptionsMenu reads it so a menu
     * built in the middle of a load still gets updateRefreshItem.
     */
    private boolean pageLoading = false;
    /**
     * Assigned only here, so onCreate leaves WebView geolocation off and every geolocation prompt
     * takes the denial branch.
     */
    private boolean geolocationEnabled = false;
    /**
     * Drives the zoom, overview-mode and wide-viewport settings in onCreate together.
     */
    private boolean zoomEnabled = true;
    WebView webView;
    MenuItem refreshItem;
    /**
     * True between onResume and onPause. showNoConnectionDialog shows its dialog only while this
     * is set.
     */
    private boolean resumed;
    /**
     * Geolocation answer waiting on the runtime permission flow. It is set together with
     * pendingGeoOrigin, and onRequestPermissionsResult clears both after invoking it.
     */
    private GeolocationPermissions.Callback pendingGeoCallback = null;
    private String pendingGeoOrigin = null;
    /**
     * Both location permissions are requested together under request code 1, the same code that
     * onRequestPermissionsResult matches.
     */
    private static String[] LOCATION_PERMISSIONS = new String[] {
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
    };

    /**
     * Returns false if any path segment, once backslashes become slashes and it is split, contains
     * a part that is exactly "..". For example, the asset folder path followed by "/../x.html"
     * yields false, while "/about.html" yields true. onCreate relies on this to keep navPage
     * inside the asset folder.
     */
    private static boolean staysInAssetFolder(String url) {
        for (String segment : Uri.parse(url).getPathSegments()) {
            for (String part : segment.replace('\\', '/').split("/")) {
                if ("..".equals(part)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Looks up a public no-argument WebView method by name through reflection and calls it on
     * webView. It does nothing when webView is null, and it swallows a missing method, an access
     * failure, or an exception thrown by the call. onPause and onResume use it.
     */
    private void invokeWebViewMethod(String methodName) {
        if (webView != null) {
            try {
                Method m = WebView.class.getMethod(methodName);
                m.invoke(webView);
            } catch (NoSuchMethodException ignore) {
            } catch (IllegalAccessException ignore) {
            } catch (InvocationTargetException ignore) {
            }
        }
    }

    @Override
    public String[] getParentClassNamesArray() {
        return getResources().getStringArray(R.array.activity_000_classes);
    }
    /**
     * Called when a page starts loading and from onCreateOptionsMenu. A null refreshItem, which is
     * the state before the menu exists, is skipped.
     */
    final protected void updateRefreshItem() {
        if (refreshItem != null) {
            android.support.v4.view.g.b(refreshItem);
        }
    }

    @Override
    protected boolean getHandleCustomWindowColor() {
        return false;
    }

    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }

    @Override
    protected String getActivityTitleForAnalytics() {
        return getString(R.string.Facebook_1588024663_fb03fafa9c_activity_title);
    }

    @Override
    protected String getActivityTypeForAnalytics() {
        return "Website";
    }
    
    private static AndromoActivity.ParentChecker parentChecker = new AndromoActivity.ParentChecker();
    
    @Override
    protected boolean isParentReachable() {
        return parentChecker.isReachable(this, "material");
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected boolean isDetailActivity() {
        return false;
    }

    /**
     * Grows web storage quotas and decides geolocation prompts for pages in the view.
     */
    final class WebChromeClientImpl extends WebChromeClient {
        @Override
        public void onExceededDatabaseQuota(String url,
                                            String databaseIdentifier, long currentQuota, long estimatedSize,
                                            long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
            // Grants twice the page's estimated size, ignoring the current and total quotas. For
            // example, an estimate of 5,000,000 bytes becomes a 10,000,000-byte quota.
            quotaUpdater.updateQuota(estimatedSize * 2);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // With geolocation off, the else branch denies at once. The last false argument means
            // the decision is not retained for the origin.
            if (geolocationEnabled) {
                boolean allow = false;
                // API 23 permission check
                int fineLocationGranted = android.support.v4.content.ContextCompat.checkSelfPermission(
                        Facebook_1588024663_fb03fafa9c.this, Manifest.permission.ACCESS_FINE_LOCATION);
                int coarseLocationGranted = android.support.v4.content.ContextCompat.checkSelfPermission(
                        Facebook_1588024663_fb03fafa9c.this, Manifest.permission.ACCESS_COARSE_LOCATION);
                // Both permissions must already be granted to allow without asking. If only one is
                // granted, the prompt still goes through the request flow.
                if ((fineLocationGranted == PackageManager.PERMISSION_GRANTED)
                        && (coarseLocationGranted == PackageManager.PERMISSION_GRANTED)) {
                    allow = true;
                    callback.invoke(origin, allow, false);
                } else {
                    // request permission and call back later
                    pendingGeoCallback = callback;
                    pendingGeoOrigin = origin;
                    // If no rationale is due for either permission, the system request goes out
                    // directly. Otherwise the rationale prompt comes first.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(Facebook_1588024663_fb03fafa9c.this,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            && !ActivityCompat.shouldShowRequestPermissionRationale(Facebook_1588024663_fb03fafa9c.this,
                            Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        // Don't show a rationale
                        ActivityCompat.requestPermissions(Facebook_1588024663_fb03fafa9c.this, LOCATION_PERMISSIONS, 1);
                    } else {
                        // Show a rationale
                        String message = getString(R.string.location_permission_request);
                        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The negative button denies the parked callback at once. The
                                // positive button starts the request, whose outcome arrives in
                                // onRequestPermissionsResult.
                                switch (which) {
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        pendingGeoCallback.invoke(pendingGeoOrigin, false, false);
                                        break;
                                    case DialogInterface.BUTTON_POSITIVE:
                                        ActivityCompat.requestPermissions(Facebook_1588024663_fb03fafa9c.this, LOCATION_PERMISSIONS, 1);
                                        break;
                                }
                            }
                        };
                        DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                // Dismissing the rationale without pressing a button counts as a
                                // denial.
                                pendingGeoCallback.invoke(pendingGeoOrigin, false, false);
                            }
                        };
                        // The chained calls receive the rationale text, the OK and Cancel labels
                        // sharing one listener, and the cancel listener before the result is
                        // shown.
                        new android.support.v7.app.c.a(Facebook_1588024663_fb03fafa9c.this).b(message)
                                .a(android.R.string.ok, listener)
                                .b(android.R.string.cancel, listener)
                                .a(cancelListener)
                                .c()
                                .show();
                    }
                }
            } else {
                callback.invoke(origin, false, false);
            }
        }
    }

    /**
     * Tracks page state and routes every navigation through handleUrl.
     */
    final class WebViewClientImpl extends WebViewClient {
        /**
         * Starts empty and is updated by the handling paths. When about:blank is requested,
         * handleUrl reroutes or reloads this value.
         */
        String lastUrl = "";

        @Override
        public void onPageFinished(WebView view, String url) {
            // Clears the loading flag and, when the menu exists, updates refreshItem, then syncs
            // cookies to storage.
            pageLoading = false;
            if (refreshItem != null) {
                android.support.v4.view.g.a(refreshItem);
            }
            CookieSyncManager.getInstance().sync();
            // Once the about:blank placeholder finishes, history is wiped, so the back key in
            // onKeyDown has nothing earlier to return to inside the view.
            if (url.equals("about:blank")) {
                view.clearHistory();
            }
        }

        /**
         * Records uri in lastUrl first, then starts an activity for the action and uri. Any
         * exception, such as no matching app, shows the given message unless its id is 0, and
         * returns false. The callers in handleUrl ignore the result.
         */
        private boolean startIntentOrToast(String action, Uri uri, int noAppMessageResId) {
            lastUrl = uri.toString();
            try {
                Intent intent = new Intent(action, uri);
                startActivity(intent);
                return true;
            } catch (Exception e) {
                if (noAppMessageResId != 0) {
                    Toast.makeText(getApplicationContext(), noAppMessageResId,
                            Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }

        /**
         * Works like startIntentOrToast, except the intent comes from StoreLauncher.createIntent
         * with the scheme, and a failure always shows the no-app message.
         */
        private boolean startExternalIntent(Uri uri, String protocol) {
            lastUrl = uri.toString();
            try {
                Intent intent = StoreLauncher.createIntent(uri, protocol);
                startActivity(intent);
                return true;
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url,
                        Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        
        /**
         * Returns true when it has dealt with the URI itself, so the WebView must not load it, and
         * false to let the WebView load it. Checks run in order: app URIs, tel, sms or smsto (only
         * when external opening is off), mailto, geo, market, vnd.youtube, and then either the
         * external-open branch or the in-view branch.
         */
        private boolean handleUrl(WebView view, Uri uri) {
            String scheme = uri.getScheme();
            String url = uri.toString();
            // App URIs go to StoreLauncher.launch. A false result shows a toast naming the display
            // URL, but the load is still consumed.
            if (UrlUtils.isAppUri(uri)) {
                if (!StoreLauncher.launch(Facebook_1588024663_fb03fafa9c.this, uri)) {
                    Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url, UrlUtils.getDisplayUrl(uri)),
                            Toast.LENGTH_SHORT).show();
                }
                lastUrl = uri.toString();
                return true;
            } else if ("tel".equals(scheme)) {
                // tel links are rewritten by UrlUtils.toDialUri before being opened with
                // ACTION_DIAL.
                startIntentOrToast(Intent.ACTION_DIAL,
                        IntentFactory.buildUri(UrlUtils.toDialUri(uri), 5432),
                        R.string.dialer_not_available);
                return true;
            } else if (!externalOpenEnabled && ("sms".equals(scheme) || "smsto".equals(scheme))) {
                startExternalIntent(IntentFactory.buildUri(uri, 5432), scheme);
                return true;
            } else if ("mailto".equals(scheme)) {
                startIntentOrToast(Intent.ACTION_VIEW, IntentFactory.buildUri(uri, 5418),
                        R.string.no_email_clients_configured);
                return true;
            } else if ("geo".equals(scheme)) {
                startIntentOrToast(Intent.ACTION_VIEW, IntentFactory.buildUri(uri, 5418),
                        R.string.no_app_found_to_open_map_location);
                return true;
            } else if ("market".equals(scheme)) {
                startIntentOrToast(Intent.ACTION_VIEW, IntentFactory.buildUri(uri, 5432),
                        R.string.no_app_found_to_open_market_link);
                return true;
            } else if ("vnd.youtube".equals(scheme)) {
                startIntentOrToast(Intent.ACTION_VIEW, IntentFactory.buildUri(uri, 5383),
                        R.string.no_app_found_to_open_url);
                return true;
            } else if (externalOpenEnabled) {
                String content = null;
                Uri target = null;
                try {
                    if (UrlUtils.isWebUri(uri)) {
                        lastUrl = url;
                        return false;
                    }
                    // If toLaunchUri throws, target stays null, and the catch below uses that to
                    // choose which URL its toast names.
                    target = IntentFactory.toLaunchUri(uri);
                    content = target.toString();
                    // Only a missing app is caught here, and it just shows a toast. Other
                    // exceptions from openUrl reach the outer catch.
                    try {
                        StoreLauncher.openUrl(view.getContext(), content);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url,
                                Toast.LENGTH_SHORT).show();
                    }
                    lastUrl = content;
                    return true;
                } catch (Exception e) {
                    // Converting or opening the URI failed
                    if (UrlUtils.isWebUri(uri)) {
                        Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url,
                                        UrlUtils.formatUrl(UrlUtils.getDisplayUrl(uri))),
                                Toast.LENGTH_SHORT).show();
                        lastUrl = url;
                        return true;
                    } else if (target != null) {
                        Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url,
                                        UrlUtils.getDisplayUrl(target)),
                                Toast.LENGTH_SHORT).show();
                        lastUrl = content;
                        return true;
                    } else {
                        Toast.makeText(getApplicationContext(),
                                getString(R.string.failed_to_open_url, UrlUtils.getDisplayUrl(uri)),
                                Toast.LENGTH_SHORT).show();
                        lastUrl = url;
                        return true;
                    }
                }
            } else {
                // This exact asset URL is let through to the WebView without updating lastUrl.
                if ("file:///android_asset/webkit/".equals(url)) {
                    return false;
                } else if ("about:blank".equalsIgnoreCase(url)) {
                    boolean retry = false;
                    Uri lastUri = Uri.parse(lastUrl);
                    if (lastUri != null) {
                        String lastScheme = lastUri.getScheme();
                        retry = "andromo".equals(lastScheme) || "tel".equals(lastScheme)
                                || "mailto".equals(lastScheme) || "geo".equals(lastScheme)
                                || "market".equals(lastScheme)
                                || "vnd.youtube".equals(lastScheme)
                                || "sms".equals(lastScheme)
                                || "smsto".equals(lastScheme);
                    }
                    if (retry) {
                        handleUrl(view, lastUri);
                    } else {
                        view.loadUrl(lastUrl);
                    }
                    return true;
                }
                // Ordinary URLs are recorded in lastUrl and left for the WebView to load.
                lastUrl = url;
                return false;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null or empty URL is consumed without loading, and lastUrl takes that value.
            if (url == null || url.equals("")) {
                lastUrl = url;
                return true;
            }
            return handleUrl(view, Uri.parse(url));
        }

        /**
         * API 24 and later call this form. Both overloads end in handleUrl, so routing is the
         * same.
         */
        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            return handleUrl(view, uri);
        }
        
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // about:blank is the error placeholder, so it never replaces currentUrl. That keeps
            // refresh and Retry pointing at the page that failed.
            if (!url.equals("about:blank")) {
                currentUrl = url;
            }
            pageLoading = true;
            updateRefreshItem();
        }

        /**
         * Both error callbacks pass the failing URL to showNoConnectionDialog.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                String failingUrl) {
            showNoConnectionDialog(view, failingUrl);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public void onReceivedError(final WebView view, WebResourceRequest request,
                WebResourceError error) {
            showNoConnectionDialog(view, request.getUrl().toString());
        }

        @Override
        public void onLoadResource(WebView view, String url) {
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }
        
        /**
         * Acts only when the failing URL is currentUrl, so errors on other resources of the page
         * are ignored. The view then loads about:blank, and the Retry/Cancel dialog is built only
         * while the activity is resumed and not finishing.
         */
        private void showNoConnectionDialog(final WebView view, final String url) {
            if (currentUrl != null && currentUrl.equals(url)) {
                view.loadUrl("about:blank");
                if (resumed && !isFinishing()) {
                    android.support.v7.app.c.a builder = new android.support.v7.app.c.a(Facebook_1588024663_fb03fafa9c.this);
                    builder.a("No Internet connection");
                    builder.b("Please check your connection and try again.");
                    builder.a("Retry", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Retry reloads currentUrl, which still holds the failed page because
                            // onPageStarted skips about:blank.
                            if (currentUrl != null) {
                                view.loadUrl(currentUrl);
                            }
                        }
                    });
                    builder.b("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    android.support.v7.app.c alert = builder.c();
                    alert.show();
                }
            }
        }

        /**
         * Destroys and drops the WebView when its renderer is gone. Returning true reports the
         * loss as handled, so the app keeps running. onKeyDown, refresh, invokeWebViewMethod and
         * onSaveInstanceState all check webView for null afterwards.
         */
        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            if (webView != null) {
                webView.destroy();
                webView = null;
            }
            return true;
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(R.string.Facebook_1588024663_fb03fafa9c_activity_title);
        // The CookieSyncManager instance must exist before onResume, onPause and onPageFinished
        // call getInstance.
        CookieSyncManager.createInstance(this);

        webView = findViewById(R.id.webView1);
        webView.setWebChromeClient(new WebChromeClientImpl());

        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        // Enable javascript and the zoom buttons
        webView.setWebViewClient(new WebViewClientImpl());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Database storage points at the app's own databases directory, built from the package
        // name.
        webView.getSettings().setDatabasePath(
                "/data/data/" + this.getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);

        // On Lollipop and later, the view also allows mixed HTTP/HTTPS content in compatibility
        // mode and accepts third-party cookies.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // some browsers don't allow mixed mode of HTTP and HTTPS by default
            // if this is the case then enable mixed mode for lollipop
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        // Only do this if its for SDK 8 or above.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        // zoomEnabled turns on pinch zoom, while the on-screen zoom buttons stay hidden either
        // way.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setDisplayZoomControls(false);

        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        // A download is offered to any app that can VIEW the URL with its MIME type. If no such
        // app exists, the URL goes to StoreLauncher.openUrl instead.
        webView.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent,
                    String contentDisposition, String mimetype,
                    long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setDataAndType(Uri.parse(url), mimetype);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    StoreLauncher.openUrl(webView.getContext(), url);
                }
            }
        });

        String navPage = "";
        Intent intent = getIntent();
        if (intent != null) {
            navPage = intent.getStringExtra("com.ixlerel.dev318620.app706234.NAVIGATION_PAGE");
        }

        String assetUrl = null;
        if (navPage != null && !navPage.equals("")) {
            String candidateUrl = "file:///android_asset/Facebook_1588024663_fb03fafa9c" + navPage;
            if (staysInAssetFolder(candidateUrl)) {
                assetUrl = candidateUrl;
            }
        }

        // An accepted asset page wins even over saved state. Without one, saved history is
        // restored, and only a fresh start loads the configured content URL.
        if (assetUrl != null) {
            webView.loadUrl(assetUrl);
        } else {
            if (savedInstanceState != null) {
                webView.restoreState(savedInstanceState);
            } else {
                webView.loadUrl(getString(R.string.Facebook_1588024663_fb03fafa9c_webview_content));
            }
        }

        findViewById(R.id.contentAdLayout);
        int adType = AdSettings.mode;
        AdLoader.load();
    }
        
    /**
     * The menu can be built after a load has already begun, so pageLoading is checked to bring the
     * refresh item up to date.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        refreshItem = menu.findItem(R.id.refresh);
        if (pageLoading) {
            updateRefreshItem();
        }
        return super.onCreateOptionsMenu(menu);
    }
        
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back steps through the WebView's history first. It falls through to the activity only when
     * there is no history or the view has been destroyed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Refresh reloads currentUrl rather than the view's current page, which may be the about:blank
     * placeholder. reload() is used only before any page has started.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.refresh:
            if (webView != null) {
                if (currentUrl != null) {
                    webView.loadUrl(currentUrl);
                } else {
                    webView.reload();
                }
            }
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.webview_main);
    }

    /**
     * Repeats the ad-loading steps from the end of onCreate.
     */
    @Override
    public void onDelayedAdLoad() {
        super.onDelayedAdLoad();
        findViewById(R.id.contentAdLayout);
        int adType = AdSettings.mode;
        AdLoader.load();
    }

    /**
     * Pauses the WebView by reflection, stops cookie syncing, and clears resumed so no error
     * dialog is built while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
        resumed = false;
    }

    /**
     * Handles only request code 1 with a parked callback and origin. The result counts as granted
     * only if grantResults is non-empty and every entry is granted. The callback is then answered
     * once, and both pending fields are cleared.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if ((requestCode == 1) && (pendingGeoCallback != null) && (pendingGeoOrigin != null)) {
            boolean granted = false;
            if (grantResults.length > 0) {
                granted = true;
                for (int i : grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        break;
                    }
                }
            }

            pendingGeoCallback.invoke(pendingGeoOrigin, granted, false);
            pendingGeoCallback = null;
            pendingGeoOrigin = null;
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
        
        /**
         * Mirrors onPause: resumes the WebView by reflection, restarts cookie sync, and sets
         * resumed.
         */
        @Override
        public void onResume() {
            super.onResume();
            invokeWebViewMethod("onResume");
            CookieSyncManager.getInstance().startSync();
            resumed = true;
        }
        
        /**
         * Saves the WebView's state into the bundle that onCreate restores when no asset page is
         * requested. This is skipped once renderer loss has cleared webView.
         */
        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            if (webView != null) {
                webView.saveState(outState);
            }
        }
        
        @Override
        public void onStart() {
            super.onStart();
        }
        
        @Override
        public void onStop() {
            super.onStop();
        }
        
    }
