/*
 * Stand-in for the support library's menu item helper under its shrunk name: while a page loads,
 * the refresh item shows a progress spinner.
 */
package android.support.v4.view;

import android.view.MenuItem;

import com.ixlerel.dev318620.app706234.R;

public final class g {

    private g() {
    }

    /** A page has finished loading: the item shows itself again. */
    public static void a(MenuItem item) {
        item.setActionView(null);
    }

    /** A page has started loading: the item shows a spinner. */
    public static void b(MenuItem item) {
        item.setActionView(R.layout.refresh_progress);
    }
}
