/*
 * Robolectric tests of the dashboard, driven through tap, which finds a list entry by its title,
 * clicks it and returns the intent that followed. They check which screen or store link an entry
 * opens, and that a section's Up arrow leads back to the dashboard and finishes the section.
 */
package com.ixlerel.dev318620.app706234;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    /**
     * Titles are matched against the adapter's items, which are the title strings themselves; an
     * absent title fails the test rather than returning null. getNextStartedActivity consumes the
     * recorded intent, so each tap reads only what it started.
     */
    private static Intent tap(DashboardActivity dashboard, String title) {
        ListView list = dashboard.findViewById(R.id.dashboard_list);
        for (int position = 0; position < list.getCount(); position++) {
            if (title.equals(list.getItemAtPosition(position))) {
                shadowOf(list).performItemClick(position);
                return shadowOf(dashboard).getNextStartedActivity();
            }
        }
        throw new AssertionError("no entry " + title);
    }

    @Test
    public void tapOpensTheTappedSection() {
        DashboardActivity dashboard = Robolectric.setupActivity(DashboardActivity.class);
        assertEquals("Dashboard", dashboard.getActionBar().getTitle());
        // The count equals the length of the titles array the adapter is built from.
        assertEquals(15, ((ListView) dashboard.findViewById(R.id.dashboard_list)).getCount());

        assertEquals(Facebook_1588024663_fb03fafa9c.class.getName(),
                tap(dashboard, "Facebook").getComponent().getClassName());
        // This entry opens no screen of this app: its section hands a market: view intent to the
        // system.
        Intent store = tap(dashboard, "Google Play");
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.ixlerel.dev318620.app706234", store.getDataString());
    }

    @Test
    public void upLeadsBackToTheDashboard() {
        DashboardActivity dashboard = Robolectric.setupActivity(DashboardActivity.class);
        Intent opened = tap(dashboard, "Website");
        Website_1588024663_514b6f6b9a website =
                Robolectric.buildActivity(Website_1588024663_514b6f6b9a.class, opened).setup().get();
        assertEquals("Website", website.getActionBar().getTitle());
        assertTrue((website.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        shadowOf(website).clickMenuItem(android.R.id.home);
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(website).getNextStartedActivity().getComponent().getClassName());
        assertTrue(website.isFinishing());
    }
}
