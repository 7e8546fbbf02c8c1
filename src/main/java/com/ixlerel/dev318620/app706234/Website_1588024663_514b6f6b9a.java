/*
 * Shows a web page in a WebView-based activity, starting from a bundled asset page named by an
 * intent extra, a saved WebView state, or a URL string resource. PageWebViewClient tracks
 * currentUrl and lastUrl, hands tel, sms, mailto, geo, market, vnd.youtube and UrlUtils.isAppUri
 * links to other apps, and replaces a failed main-page load with about:blank plus a retry prompt.
 * PermissionChromeClient answers web database quota and geolocation requests. A geolocation
 * callback waits in pendingGeoCallback and pendingGeoOrigin until onRequestPermissionsResult
 * answers it. The lifecycle methods pause and resume the WebView and cookie syncing and keep the
 * resumed flag that gates the error prompt.
 */
package com.ixlerel.dev318620.app706234;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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

public class Website_1588024663_514b6f6b9a extends AndromoActivity {
    /**
     * Refresh entry of the options menu, set in onCreateOptionsMenu. It is null until the menu is
     * built, so each use checks it first.
     */
    MenuItem refreshItem;
    
    private static AndromoActivity.ParentChecker parentChecker = new AndromoActivity.ParentChecker();
    
    /**
     * Both location permissions are requested together under request code 1, which
     * onRequestPermissionsResult matches.
     */
    private static String[] LOCATION_PERMISSIONS =
            new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION};
    
    WebView webView;
    /**
     * -1 marks the theme color as not yet read; onCreate fills it from ThemeHelper once.
     */
    int themeColor = -1;
    /**
     * URL of the last page started other than about:blank; refresh and the error prompt's Retry
     * reload it.
     */
    private String currentUrl;
    /**
     * True between onResume and onPause; handleError shows its prompt only while this is true.
     */
    private boolean resumed;
    private int pendingValue = -1;
    /**
     * When true, handleUri stops sending sms links through launchExternal and converts non-web
     * links with IntentFactory.toLaunchUri instead.
     */
    private boolean openExternally = false;
    /**
     * Set while a page loads, so that onCreateOptionsMenu can call updateRefreshItem if the menu
     * appears mid-load.
     */
    private boolean loading = false;
    
    // Tweakable - set to true to add native geolocation support
    private boolean geolocationEnabled = false;
    
    // Tweakable - set to false to disable in-browser (user) zooming
    private boolean zoomEnabled = true;
    
    /**
     * Geolocation answer waiting for the runtime permission result; set when a permission is
     * missing and cleared in onRequestPermissionsResult.
     */
    private GeolocationPermissions.Callback pendingGeoCallback = null;
    private String pendingGeoOrigin = null;
    
    /**
     * Routes navigation for the WebView. It records the current and last URLs, hands special
     * schemes to other apps, and turns main-page load errors into a blank page with a retry
     * prompt.
     */
    final class PageWebViewClient extends WebViewClient {
        /**
         * Last URL handled by handleUri, external links included; an about:blank navigation
         * replays it.
         */
        String lastUrl = "";
        
        /**
         * Only a failure of the page in currentUrl counts; errors for other URLs, such as a page's
         * resources, leave the page alone. The view is blanked first, so a paused or finishing
         * activity still gets the blank page, only without the prompt.
         */
        private void handleError(final WebView view, String failingUrl) {
            if (currentUrl != null && currentUrl.equals(failingUrl)) {
                view.loadUrl("about:blank");
                if (resumed && !isFinishing()) {
                    android.support.v7.app.c.a builder = new android.support.v7.app.c.a(Website_1588024663_514b6f6b9a.this);
                    builder.a("No Internet connection");
                    builder.b("Please check your connection and try again.");
                    builder.a("Retry", new DialogInterface.OnClickListener() {
                        @Override public final void onClick(DialogInterface dialog, int which) {
                            // Retry reads currentUrl at click time. onPageStarted never sets it to
                            // about:blank, so Retry reloads the failed page.
                            if (currentUrl != null) {
                                view.loadUrl(currentUrl);
                            }
                        }
                    });
                    builder.b("Cancel", new DialogInterface.OnClickListener() {
                        @Override public final void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    android.support.v7.app.c dialog = builder.c();
                    dialog.show();
                }
            }
        }
        
        @Override
        public final void onLoadResource(WebView view, String url) {
        }
        
        @Override
        public final void onPageFinished(WebView view, String url) {
            // Clears the loading flag set in onPageStarted and flushes cookies. This relies on
            // CookieSyncManager.createInstance having run in onCreate.
            loading = false;
            if (refreshItem != null) {
                android.support.v4.view.g.a(refreshItem);
            }
            CookieSyncManager.getInstance().sync();
            
            // History is cleared once the blank error page has loaded, so the back handling in
            // onKeyDown finds no earlier entries behind it.
            if (url.equals("about:blank")) {
                view.clearHistory();
            }
        }
        
        @Override
        public final void onPageStarted(final WebView view, final String url, Bitmap favicon) {
            // about:blank is never stored, so after an error currentUrl still names the failed
            // page for Retry and refresh.
            if (!url.equals("about:blank")) {
                currentUrl = url;
            }
            
            loading = true;
            updateRefreshItem();
        }
        
        @Override
        public final void onReceivedError(final WebView view, int errorCode, String description, final String failingUrl) {
            handleError(view, failingUrl);
        }
        
        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            final String failingUrl = request.getUrl().toString();
            handleError(view, failingUrl);
        }
        
        /**
         * Returning true reports the renderer crash as handled, so the app keeps running. The dead
         * view is destroyed and webView is nulled; the null checks in refresh, back, state saving
         * and the lifecycle methods depend on that.
         */
        @Override public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            if (webView != null) {
                webView.destroy();
                webView = null;
            }
            return true;
        }
        
        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }
        
        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            return handleUri(view, uri);
        }
        
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null or empty URL is consumed without loading anything; only non-empty strings are
            // parsed.
            if (url == null || url.equals("")) {
                lastUrl = url;
                return true;
            }
            Uri uri = Uri.parse(url);
            return handleUri(view, uri);
        }
        
        /**
         * Returns false to let the WebView load the URI itself, or true when the app has handled
         * it. The checks run in this order: UrlUtils.isAppUri; then tel, sms/smsto, mailto, geo,
         * market and vnd.youtube; then the openExternally path; then the bundled webkit asset and
         * about:blank cases. Anything else is stored in lastUrl and loaded normally. Each special
         * case records lastUrl so that an about:blank replay can repeat it.
         */
        private boolean handleUri(WebView webView, Uri uri) {
            String scheme = uri.getScheme();
            String url = uri.toString();
            
            if (UrlUtils.isAppUri(uri)) {
                if (!StoreLauncher.launch(Website_1588024663_514b6f6b9a.this, uri)) {
                    Toast.makeText(getApplicationContext(), getString(
                            R.string.failed_to_open_url, UrlUtils.getDisplayUrl(uri)
                                                                     ),
                                   Toast.LENGTH_SHORT
                                  ).show();
                }
                
                lastUrl = uri.toString();
                return true;
            } else if ("tel".equals(scheme)) {
                // ACTION_DIAL only opens the dialer and places no call. The boolean from
                // launchWithAction is ignored, so a failure shows a toast and the link is still
                // consumed.
                launchWithAction(Intent.ACTION_DIAL, IntentFactory.buildUri(UrlUtils.toDialUri(uri), 5432),
                                 R.string.dialer_not_available
                                );
                return true;
            } else if (!openExternally && ("sms".equals(scheme) || "smsto".equals(scheme))) {
                launchExternal(IntentFactory.buildUri(uri, 5432), scheme);
                return true;
            } else if ("mailto".equals(scheme)) {
                launchWithAction(Intent.ACTION_VIEW, IntentFactory.buildUri(uri, 5418),
                                 R.string.no_email_clients_configured
                                );
                return true;
            } else if ("geo".equals(scheme)) {
                launchWithAction(Intent.ACTION_VIEW, IntentFactory.buildUri(uri, 5418),
                                 R.string.no_app_found_to_open_map_location
                                );
                return true;
            } else if ("market".equals(scheme)) {
                launchWithAction(Intent.ACTION_VIEW, IntentFactory.buildUri(uri, 5432),
                                 R.string.no_app_found_to_open_market_link
                                );
                return true;
            } else if ("vnd.youtube".equals(scheme)) {
                launchWithAction(Intent.ACTION_VIEW, IntentFactory.buildUri(uri, 5383),
                                 R.string.no_app_found_to_open_url
                                );
                return true;
            } else if (openExternally) {
                String launchUrl = null;
                Uri intentUri = null;
                boolean resolved = false;
                try {
                    if (UrlUtils.isWebUri(uri)) {
                        lastUrl = url;
                        return false;
                    }
                    
                    intentUri = IntentFactory.toLaunchUri(uri);
                    launchUrl = intentUri.toString();
                    resolved = true;
                } catch (Exception e) {
                    // the launch URI could not be built; fall through to the failure message
                }
                
                // resolved is true only when toLaunchUri returned without throwing. Any other
                // exception while opening falls through to the failure toast.
                if (resolved) {
                    try {
                        try {
                            StoreLauncher.openUrl(webView.getContext(), launchUrl);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url,
                                           Toast.LENGTH_SHORT
                                          ).show();
                        }
                        lastUrl = launchUrl;
                        return true;
                    } catch (Exception e) {
                        // fall through to the failure message
                    }
                }
                
                // Failure toast: a web URI is shown through UrlUtils.formatUrl, and a URI that
                // could not be converted is shown as given; both store the original URL. A
                // converted URI is shown and stored in lastUrl instead.
                if (UrlUtils.isWebUri(uri)) {
                    Toast.makeText(getApplicationContext(),
                                   getString(R.string.failed_to_open_url,
                                             UrlUtils.formatUrl(UrlUtils.getDisplayUrl(uri))
                                            ),
                                   Toast.LENGTH_SHORT
                                  ).show();
                } else if (intentUri == null) {
                    Toast.makeText(getApplicationContext(), getString(
                            R.string.failed_to_open_url, UrlUtils.getDisplayUrl(uri)
                                                                     ),
                                   Toast.LENGTH_SHORT
                                  ).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                                   getString(R.string.failed_to_open_url,
                                             UrlUtils.getDisplayUrl(intentUri)
                                            ),
                                   Toast.LENGTH_SHORT
                                  ).show();
                    lastUrl = launchUrl;
                    return true;
                }
                
                lastUrl = url;
                return true;
            }
            
            // The bundled webkit asset folder URL is left for the WebView to load and is not
            // recorded in lastUrl.
            if ("file:///android_asset/webkit/".equals(url)) {
                return false;
            }
            
            // An about:blank navigation repeats the last handled link. If lastUrl has one of the
            // schemes listed below, it runs through handleUri again and the result is ignored; any
            // other lastUrl is loaded into the view. Either way the blank page itself is not
            // loaded.
            if ("about:blank".equalsIgnoreCase(url)) {
                Uri lastUri = Uri.parse(lastUrl);
                boolean knownScheme = false;
                if (lastUri != null) {
                    String lastScheme = lastUri.getScheme();
                    knownScheme = "andromo".equals(lastScheme) || "tel".equals(lastScheme)
                            || "mailto".equals(lastScheme) || "geo".equals(
                            lastScheme
                    ) || "market".equals(lastScheme)
                            || "vnd.youtube".equals(lastScheme) || "sms".equals(
                            lastScheme
                    ) || "smsto".equals(lastScheme);
                }
                if (knownScheme) {
                    // handle the last special-scheme URL again
                    handleUri(webView, lastUri);
                } else {
                    // just load the last URL
                    webView.loadUrl(lastUrl);
                }
                
                return true;
            }
            
            lastUrl = url;
            return false;
        }
        
        /**
         * Records the URI before launching so that an about:blank replay can repeat it. It returns
         * false and shows a toast when StoreLauncher.createIntent or startActivity throws.
         */
        private boolean launchExternal(Uri uri, String scheme) {
            lastUrl = uri.toString();
            try {
                Intent intent = StoreLauncher.createIntent(uri, scheme);
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url,
                               Toast.LENGTH_SHORT
                              ).show();
                return false;
            }
            return true;
        }
        
        /**
         * Same pattern with a plain Intent of the given action; a msgResId of 0 suppresses the
         * toast. Callers in handleUri ignore the boolean and consume the link either way.
         */
        private boolean launchWithAction(String action, Uri uri, int msgResId) {
            lastUrl = uri.toString();
            try {
                Intent intent = new Intent(action, uri);
                startActivity(intent);
            } catch (Exception e) {
                if (msgResId != 0) {
                    Toast.makeText(getApplicationContext(), msgResId, Toast.LENGTH_SHORT).show();
                }
                return false;
            }
            return true;
        }
        
    }
    
    @Override
    protected boolean getHandleCustomWindowColor() {
        return false;
    }
    
    @Override
    protected boolean isDetailActivity() {
        return false;
    }
    
    @Override
    protected String getActivityTitleForAnalytics() {
        return getString(R.string.Website_1588024663_514b6f6b9a_activity_title);
    }
    
    /**
     * Analytics get this fixed type together with the title from the string resource.
     */
    @Override
    protected String getActivityTypeForAnalytics() {
        return "Website";
    }
    
    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }
    
    /**
     * Looks up the refresh item after inflating the menu. If a page was already loading,
     * updateRefreshItem runs now, because onPageStarted found refreshItem still null.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        refreshItem = menu.findItem(R.id.refresh);
        if (loading) {
            updateRefreshItem();
        }
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        if (themeColor == -1) {
            themeColor = ThemeHelper.getThemeColor(this);
        }
        
        setToolbarTitle(R.string.Website_1588024663_514b6f6b9a_activity_title);
        
        // Must run before any CookieSyncManager.getInstance call in onPageFinished, onPause or
        // onResume.
        CookieSyncManager.createInstance(this);
        
        webView = findViewById(R.id.webView1);
        webView.setWebChromeClient(new PermissionChromeClient());
        
        // Geolocation is switched on in the settings only when geolocationEnabled is set;
        // otherwise PermissionChromeClient denies every prompt.
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        
        webView.setWebViewClient(new PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Web databases are kept in the app's own databases folder, built from the package name.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // Mixed-content mode and third-party cookies need API 21 (Lollipop); older versions keep
        // their defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            android.webkit.CookieManager.getInstance()
                                        .setAcceptThirdPartyCookies(webView, true);
        }
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        
        // Every zoom setting follows zoomEnabled, while the on-screen zoom buttons stay hidden
        // even when pinch zoom is on.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        
        // Downloads go to an app that can view the URL with its MIME type; if none exists,
        // StoreLauncher.openUrl gets the bare URL.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public final void onDownloadStart(final String url, String userAgent, String contentDisposition, final String mimetype,
                                              long contentLength
                                             ) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setDataAndType(Uri.parse(url), mimetype);
                
                try {
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException ex) {
                    StoreLauncher.openUrl(webView.getContext(), url);
                }
            }
        });
        
        String startPage = "";
        Intent intent = getIntent();
        if (intent != null) {
            startPage = intent.getStringExtra("com.ixlerel.dev318620.app706234.NAVIGATION_PAGE");
        }
        
        if (startPage != null && !startPage.equals("")) {
            String startPageUrl = "file:///android_asset/Website_1588024663_514b6f6b9a" + startPage;
            webView.loadUrl(startPageUrl);
        } else {
            if (savedInstanceState != null) {
                webView.restoreState(savedInstanceState);
            } else {
                webView.loadUrl(getString(R.string.Website_1588024663_514b6f6b9a_webview_content));
            }
        }
        
        findViewById(R.id.contentAdLayout);
        int adSetting = AdSettings.mode;
        // AdLoader.load runs here and runs again from onDelayedAdLoad.
        AdLoader.load();
    }
    
    @Override
    protected void setContentView() {
        setContentView(R.layout.webview_main);
    }
    
    @Override
    protected boolean isParentReachable() {
        return parentChecker.isReachable(this, "material");
    }
    
    @Override
    public String[] getParentClassNamesArray() {
        final Resources resources = getResources();
        // Parent class names come from the activity_000_classes string array resource.
        return resources.getStringArray(R.array.activity_000_classes);
    }
    
    /**
     * Called when a load starts and from onCreateOptionsMenu; it does nothing before the menu
     * exists.
     */
    protected final void updateRefreshItem() {
        if (refreshItem != null) {
            android.support.v4.view.g.b(refreshItem);
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            
            // Refresh reloads currentUrl rather than the WebView's own current entry, so after an
            // error it goes back to the failed page instead of about:blank. reload() is the
            // fallback before any page has started.
            case R.id.refresh: {
                if (webView != null) {
                    if (currentUrl != null) {
                        webView.loadUrl(currentUrl);
                    } else {
                        webView.reload();
                    }
                }
                
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    
    @Override
    public void onDelayedAdLoad() {
        super.onDelayedAdLoad();
        
        findViewById(R.id.contentAdLayout);
        int adSetting = AdSettings.mode;
        AdLoader.load();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history first. The activity handles it only when there is
        // no history, or when the view was destroyed after a renderer crash.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate restores this saved WebView state when no NAVIGATION_PAGE extra is given.
        if (webView != null) {
            webView.saveState(outState);
        }
    }
    
    /**
     * Calls a public no-argument WebView method by name through reflection. A missing or failing
     * method is silently ignored, and nothing happens once webView is null.
     */
    private void invokeWebViewMethod(String name) {
        if (webView != null) {
            try {
                Method method = WebView.class.getMethod(name);
                method.invoke(webView);
            } catch (NoSuchMethodException ex) {
            } catch (IllegalAccessException ex) {
            } catch (InvocationTargetException ex) {
            }
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        
        // Runs after the superclass pause. Clearing resumed keeps handleError from showing its
        // prompt while the activity is in the background.
        invokeWebViewMethod("onPause");
        
        CookieSyncManager.getInstance().stopSync();
        resumed = false;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        
        // Mirrors onPause: resumed is set again so that a later load error can show the retry
        // prompt.
        invokeWebViewMethod("onResume");
        
        CookieSyncManager.getInstance().startSync();
        resumed = true;
    }
    
    @Override
    public void onStart() {
        super.onStart();
    }
    
    @Override
    public void onStop() {
        super.onStop();
    }
    
    /**
     * Answers the WebView's storage quota and geolocation requests.
     */
    final class PermissionChromeClient extends WebChromeClient {
        
        @Override
        public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota,
                                                  WebStorage.QuotaUpdater quotaUpdater) {
            // Grants twice the estimated size: an estimate of 5,000,000 bytes gets a quota of
            // 10,000,000 bytes. totalQuota and the current quota are not consulted.
            estimatedDatabaseSize *= 2;
            quotaUpdater.updateQuota(estimatedDatabaseSize);
        }
        
        @Override
        public final void onGeolocationPermissionsShowPrompt(final String origin, GeolocationPermissions.Callback callback) {
            // When geolocation is disabled, the origin is denied at once. With both location
            // permissions granted, the origin is allowed, and the final false means the WebView
            // does not remember the choice. Otherwise the callback and origin wait in the pending
            // fields for the permission result.
            if (geolocationEnabled) {
                if ((ContextCompat
                             .checkSelfPermission(
                                     Website_1588024663_514b6f6b9a.this,
                                     Manifest.permission.ACCESS_FINE_LOCATION
                             )
                        == PackageManager.PERMISSION_GRANTED)
                        && (ContextCompat
                                    .checkSelfPermission(
                                            Website_1588024663_514b6f6b9a.this, Manifest.permission
                                                    .ACCESS_COARSE_LOCATION
                                    )
                        == PackageManager.PERMISSION_GRANTED)) {
                    callback.invoke(origin, true, false);
                } else {
                    pendingGeoCallback = callback;
                    pendingGeoOrigin = origin;
                    
                    // If Android asks for a rationale on either permission, a prompt is shown
                    // first. Its positive button requests the permissions, and the negative button
                    // or cancelling denies the origin right away; without a rationale, the system
                    // request is made directly.
                    if (ActivityCompat
                                .shouldShowRequestPermissionRationale(
                                        Website_1588024663_514b6f6b9a.this, Manifest
                                                .permission
                                                .ACCESS_FINE_LOCATION
                                ) || ActivityCompat
                                             .shouldShowRequestPermissionRationale(
                                                     Website_1588024663_514b6f6b9a.this, Manifest
                                                             .permission
                                                             .ACCESS_COARSE_LOCATION
                                             )) {
                        String message = getString(R.string.location_permission_request);
                        
                        DialogInterface.OnClickListener onClickListener =
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public final void onClick(DialogInterface dialog, int which) {
                                        switch (which) {
                                            case DialogInterface.BUTTON_POSITIVE: {
                                                ActivityCompat.requestPermissions(
                                                        Website_1588024663_514b6f6b9a.this,
                                                        LOCATION_PERMISSIONS, 1
                                                );
                                                break;
                                            }
                                            case DialogInterface.BUTTON_NEGATIVE: {
                                                // A denial here leaves the pending fields set; they
                                                // are cleared only in onRequestPermissionsResult.
                                                pendingGeoCallback.invoke(pendingGeoOrigin, false,
                                                                          false
                                                                         );
                                                break;
                                            }
                                        }
                                    }
                                };
                        
                        DialogInterface.OnCancelListener onCancelListener =
                                new DialogInterface.OnCancelListener() {
                                    @Override public final void onCancel(DialogInterface dialog) {
                                        pendingGeoCallback.invoke(pendingGeoOrigin, false, false);
                                    }
                                };
                        
                        android.support.v7.app.c.a dlgBuilder = new android.support.v7.app.c.a(Website_1588024663_514b6f6b9a.this);
                        android.support.v7.app.c myAlertDialog = dlgBuilder
                                .b(message)
                                .a(android.R.string.ok, onClickListener)
                                .b(android.R.string.cancel, onClickListener)
                                .a(onCancelListener)
                                .c();
                        myAlertDialog.show();
                    } else {
                        ActivityCompat.requestPermissions(
                                Website_1588024663_514b6f6b9a.this, LOCATION_PERMISSIONS, 1
                        );
                    }
                }
            } else {
                callback.invoke(origin, false, false);
            }
        }
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 with a waiting geolocation callback is answered here; anything else
        // goes to the superclass.
        if ((requestCode == 1) && (pendingGeoCallback != null) &&
                (pendingGeoOrigin != null)) {
            // allowed only when every requested permission was granted
            boolean allowed = false;
            // An empty result array, which Android delivers when the request is interrupted,
            // counts as denied. Otherwise a single refusal denies.
            if (grantResults.length > 0) {
                allowed = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allowed = false;
                        break;
                    }
                }
            }
            
            pendingGeoCallback.invoke(pendingGeoOrigin, allowed, false);
            // Clearing the pending fields means a later result cannot answer the same callback
            // twice.
            pendingGeoCallback = null;
            pendingGeoOrigin = null;
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    
}
