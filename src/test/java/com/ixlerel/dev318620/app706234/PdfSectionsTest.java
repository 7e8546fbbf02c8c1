/*
 * Robolectric tests of the three Pdf sections opened as a dashboard tap opens them. With a PDF
 * viewer installed, the asset is copied into the files folder and shared through the FileProvider.
 * With no viewer, the view intent names the reader's package; when activities are checked, an
 * install prompt offers the store that fits the device's manufacturer instead. A blank or absent
 * asset name opens nothing at all.
 */
package com.ixlerel.dev318620.app706234;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PdfSectionsTest {

    /** One section of each of the three Pdf families. */
    private static final String[] SECTIONS = {"Pdf_1588024661_009b5f81bb", "Pdf_1588024661_e49b04eb0f", "Pdf_1588024663_d6ef7ccd9e"};

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads a stream to its end and closes it, also when reading fails.
     */
    private static byte[] read(InputStream in) throws Exception {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    @Before
    public void setUp() {
        Device.forgetFileProviderRoots();
    }

    @Test
    public void viewerGetsTheCopiedPdfThroughTheFileProvider() throws Exception {
        // A viewer for application/pdf lets the intent resolve, so it carries no package.
        Device.install("application/pdf");
        for (String section : SECTIONS) {
            Intent view = Device.open(section);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("application/pdf", view.getType());
            assertTrue(view.getDataString().startsWith("content://com.ixlerel.dev318620.app706234/"));
            assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            assertNull(view.getPackage());

            // The copy in the files folder and the bytes served through the content URI must both
            // equal the asset of the same name.
            byte[] asset = read(app.getAssets().open(section + ".pdf"));
            assertArrayEquals(asset, Files.readAllBytes(new File(app.getFilesDir(), section + ".pdf").toPath()));
            assertArrayEquals(asset, read(app.getContentResolver().openInputStream(view.getData())));
        }
    }

    @Test
    public void withNoViewerAdobeReaderIsAskedForByPackage() {
        // Without checkActivities the shadow records an intent whether or not an app takes it, so
        // this case shows as an intent aimed at com.adobe.reader.
        for (String section : SECTIONS) {
            Intent view = Device.open(section);
            assertEquals("com.adobe.reader", view.getPackage());
            assertEquals("application/pdf", view.getType());
            assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }
    }

    /** Opens the section with no reader installed and answers the install prompt. */
    private Intent answerInstallPrompt(String section, int button) {
        // The dialog shadow is reset so the latest dialog is this opening's prompt. The null from
        // Device.open shows that nothing started before the answer. Idling the main looper runs
        // the button's work before the dialog is checked as dismissed.
        ShadowAlertDialog.reset();
        assertNull(Device.open(section));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Adobe Reader", shadowOf(dialog).getTitle());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void withNoReaderThePromptOpensTheDevicesStore() throws Exception {
        // checkActivities makes startActivity fail when nothing takes the intent, so only the
        // schemes installed here resolve. First https alone gives the web store link; then market,
        // amzn and samsungapps let the manufacturer choose the store.
        shadowOf(app).checkActivities(true);
        Device.install(null, "https");
        for (String section : SECTIONS) {
            assertEquals("https://play.google.com/store/apps/details?id=com.adobe.reader",
                    answerInstallPrompt(section, AlertDialog.BUTTON_POSITIVE).getDataString());
        }
        Device.install(null, "market", "amzn", "samsungapps");
        for (String section : SECTIONS) {
            // The negative button starts nothing.
            assertNull(answerInstallPrompt(section, AlertDialog.BUTTON_NEGATIVE));
            assertEquals("market://details?id=com.adobe.reader",
                    answerInstallPrompt(section, AlertDialog.BUTTON_POSITIVE).getDataString());
            ShadowBuild.setManufacturer("Amazon");
            assertEquals("amzn://apps/android?p=com.adobe.reader",
                    answerInstallPrompt(section, AlertDialog.BUTTON_POSITIVE).getDataString());
            ShadowBuild.setManufacturer("samsung");
            assertEquals("samsungapps://ProductDetail/com.adobe.reader",
                    answerInstallPrompt(section, AlertDialog.BUTTON_POSITIVE).getDataString());
            // Restores a manufacturer that neither store check matches, so the next section starts
            // on the market link.
            ShadowBuild.setManufacturer("Google");
        }
    }

    @Test
    public void aMissingOrUnnamedPdfOpensNothing() {
        DashboardActivity dashboard = Robolectric.setupActivity(DashboardActivity.class);
        // Each pass swaps in Resources whose getString returns the given name for every id. The
        // context returns itself as the application context, so a section that turns to it still
        // sees those resources. openSection still reports success, yet nothing is started, shown
        // or toasted.
        for (final String name : new String[]{"", "missing.pdf"}) {
            final Resources resources = new Resources(app.getAssets(), app.getResources().getDisplayMetrics(),
                    app.getResources().getConfiguration()) {
                @Override
                public String getString(int id) {
                    return name;
                }
            };
            Context context = new ContextWrapper(dashboard) {
                @Override
                public Context getApplicationContext() {
                    return this;
                }

                @Override
                public Resources getResources() {
                    return resources;
                }
            };
            for (String section : SECTIONS) {
                assertTrue(DashboardActivity.openSection(context, "com.ixlerel.dev318620.app706234." + section, null));
                assertNull(shadowOf(app).getNextStartedActivity());
                assertNull(ShadowAlertDialog.getLatestAlertDialog());
                assertNull(ShadowToast.getLatestToast());
            }
        }
        // No copy of the missing asset may be left in the files folder.
        assertFalse(new File(app.getFilesDir(), "missing.pdf").exists());
    }
}
