/*
 * Runs the app under Robolectric for inspection rather than checking results. start builds
 * whichever activity the package's launch intent names. showWhatFollowed reports any dialog or
 * toast after a tap, stops at intents bound for other apps, and otherwise builds the started
 * screen, prints its page and tries its Up arrow. save renders a screen's decor view to a PNG.
 */
package com.ixlerel.dev318620.app706234;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * The app's start under Robolectric, not a test: surefire runs it only when named (see README).
 * It launches the manifest's launcher activity, prints its title and entries and saves it as
 * target/start.png; given -Dentry=&lt;title&gt; it taps that entry and prints what followed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h900dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher class comes from the manifest's launch intent, so the run follows whatever
        // activity is declared for launching.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Screen: " + launcher.getActionBar().getTitle());
        // The launcher's layout must contain dashboard_list, or list is null and the loop below
        // fails.
        ListView list = launcher.findViewById(R.id.dashboard_list);
        for (int position = 0; position < list.getCount(); position++) {
            System.out.println("  " + list.getItemAtPosition(position));
        }
        save(launcher, "target/start.png");

        String entry = System.getProperty("entry", "");
        // Each list entry whose title equals the entry property is tapped and followed.
        for (int position = 0; position < list.getCount(); position++) {
            if (entry.equals(list.getItemAtPosition(position))) {
                System.out.println("Tap: " + entry);
                shadowOf(list).performItemClick(position);
                showWhatFollowed(launcher);
            }
        }
    }

    private static void showWhatFollowed(Activity from) throws Exception {
        // The dialog and toast are read after the tap because a section may answer with either
        // instead of starting a screen, as a PDF section does with its install prompt.
        Intent next = shadowOf(from).getNextStartedActivity();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null) {
            System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText()
                    + "] [" + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (next == null) {
            return;
        }
        // An intent without a component, such as an implicit view intent, counts as going to
        // another app, because a null package never equals this app's.
        if (!from.getPackageName().equals(next.getComponent() == null ? null : next.getComponent().getPackageName())) {
            System.out.println("Intent to another app: " + next.getAction() + " " + next.toUri(0));
            return;
        }
        // The screen is built from the started intent, so it sees the same extras, such as the
        // navigation page, that a real start would pass.
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Screen: " + screen.getActionBar().getTitle());
        WebView webView = screen.findViewById(R.id.webView1);
        if (webView != null) {
            System.out.println("Page: " + shadowOf(webView).getLastLoadedUrl());
        }
        save(screen, "target/screen.png");
        // Up is clicked only when the screen shows the arrow; the printed name is the class the Up
        // click started.
        if ((screen.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
            System.out.println("Up arrow shown; Up:");
            shadowOf(screen).clickMenuItem(android.R.id.home);
            System.out.println("Screen: " + shadowOf(screen).getNextStartedActivity().getComponent().getShortClassName());
        }
    }

    private static void save(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view already has its size from setup under the h900dp qualifier, so the bitmap
        // matches the laid-out screen; PNG is lossless and ignores the quality of 100.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + path);
    }
}
