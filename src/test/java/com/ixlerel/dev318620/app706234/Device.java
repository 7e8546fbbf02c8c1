package com.ixlerel.dev318620.app706234;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * Test helper: opens a section as a dashboard tap does, and installs other apps on the device.
 */
final class Device {

    private Device() {
    }

    /**
     * FileProvider keeps the roots it resolved in a static cache, while every test gets its own
     * data folder: the cache is emptied before a test that shares files.
     */
    static void forgetFileProviderRoots() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** Opens the section from the dashboard and returns the intent it started, if any. */
    static Intent open(String section) {
        DashboardActivity.openSection(Robolectric.setupActivity(DashboardActivity.class),
                "com.ixlerel.dev318620.app706234." + section, null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Installs an app that views the given type (or none) and schemes. */
    static void install(String mimeType, String... schemes) throws Exception {
        ComponentName app = new ComponentName("com.example.viewer",
                "com.example.viewer." + (schemes.length > 0 ? schemes[0] : "Pdf"));
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (mimeType != null) {
            filter.addDataType(mimeType);
        }
        for (String scheme : schemes) {
            filter.addDataScheme(scheme);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
    }
}
