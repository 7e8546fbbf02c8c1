/*
 * Copies a PDF packaged in the app's assets into internal storage and asks the system to display
 * it. runIntent takes the file name from a string resource, makes sure this class's folder under
 * getFilesDir() exists, copies the same-named asset to getFilesDir(), and wraps the copy in a
 * FileProvider content URI. A package-manager query then picks either an unrestricted view intent
 * or one pinned to a fixed package id. When the pinned launch finds no activity, the catch block
 * sets up two click listeners, and the first of them routes through StoreLauncher. Nothing is
 * cached between calls, so each call repeats the copy.
 */
package com.ixlerel.dev318620.app706234;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

@SuppressWarnings("all")
public class Pdf_1588024662_421d7abfd5 {

    /**
     * Each step gates the next: an empty name, a folder that cannot be made or a failed copy ends
     * the call with nothing shown. context must be non-null, since it is used before any check.
     */
    public void runIntent(final Context context) {
        // The value is both the asset path and the name of the copy, so "guide.pdf" in assets is
        // written to getFilesDir()/guide.pdf.
        final String pdfFileName = context.getApplicationContext().getResources().getString(R.string.Pdf_1588024662_421d7abfd5_pdf);
        // Nothing to open without a file name.
        if (pdfFileName.isEmpty()) {
            return;
        }

        // Make sure this activity's folder exists.
        if (createActivityFolder(context)) {
            final File pdfFile = new File(context.getFilesDir(), pdfFileName);

            // Create a resource file ready to be shared across processes.
            if (createProviderFile(context, pdfFileName, pdfFile)) {
                // getUriForFile throws IllegalArgumentException when the file lies outside the
                // paths configured for this authority, so those paths must cover the root of
                // getFilesDir().
                final Uri dataUri = FileProvider.getUriForFile(context,
                        "com.ixlerel.dev318620.app706234", // IMPORTANT: Has to match the content-provider authority used in AndroidManifest.xml
                        pdfFile);

                // If any PDF reader is installed, let the system pick one.
                if (isPDFReaderInstalled(context, dataUri)) {
                    openUsingGenericViewer(context, dataUri);
                } else {
                    // An empty query result skips the unrestricted launch and goes straight to the
                    // pinned-package intent.
                    openUsingAdobe(context, dataUri);
                }
            }
        }
    }

    /**
     * True when the folder already exists or mkdirs() creates it; false only when creation fails,
     * which stops runIntent before any copy.
     */
    private boolean createActivityFolder(final Context context) {
        File activitySpecificFolder =
                new File(context.getFilesDir() + File.separator + "Pdf_1588024662_421d7abfd5");
        return activitySpecificFolder.exists() || activitySpecificFolder.mkdirs();
    }

    /**
     * Returns true only after the whole asset was copied; an IOException from opening a missing
     * asset, creating the file, or any read or write is printed and gives false.
     */
    private boolean createProviderFile(final Context context,
                                      final String assetName, final File file) {
        if (file.exists () ) {
            file.delete();
        }

        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            inputStream = context.getAssets().open(assetName);
            outputStream = new FileOutputStream(file);

            // Copies in chunks of up to 1024 bytes: a 2500-byte asset is read as 1024, 1024 and
            // 452 bytes, then read returns -1 and the loop stops; only length bytes of each chunk
            // are written.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(inputStream);
            close(outputStream);
        }
        return false;
    }

    private Intent getBasePDFIntent(final Uri dataUri) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(dataUri, "application/pdf");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        return intent;
    }

    /**
     * The read grant lets the receiving app open the content URI although the file sits in private
     * storage; setFlags replaces the flag set, which on this fresh intent is empty. The query in
     * isPDFReaderInstalled uses the base intent without it.
     */
    private Intent getDataAndTypePDFIntent(final Uri dataUri) {
        final Intent intent = getBasePDFIntent(dataUri);

        // Grant temporary read permission to the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        return intent;
    }

    /**
     * Returns true when at least one activity handles the intent. A null context or an empty
     * result gives false.
     */
    boolean isPDFReaderInstalled(final Context context, final Uri dataUri) {
        if (context != null) {
            final Intent intent = getBasePDFIntent(dataUri);
            final PackageManager pm = context.getPackageManager();
            final List<ResolveInfo> resolveInfoList =
                    pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

            if (resolveInfoList != null && !resolveInfoList.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Restricts the granted view intent to one fixed package id with setPackage; when no activity
     * in that package handles it, startActivity throws ActivityNotFoundException and control moves
     * to the catch block below.
     */
    void openUsingAdobe(final Context context, final Uri dataUri) {
        if (context == null && dataUri == null) {
            return;
        }

        final Intent intent = getDataAndTypePDFIntent(dataUri);
        intent.setPackage("com.adobe.reader");
        try {
            context.startActivity(intent);
        } catch (final ActivityNotFoundException e) {
            // The Adobe Reader is most probably not installed on the device, so send the user to the Market
            try {
                final android.support.v7.app.c.a alertDialogBuilder =
                        new android.support.v7.app.c.a(context);
                alertDialogBuilder.a("Adobe Reader")
                        .a()
                        .b()
                        .a(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(final DialogInterface dialog, final int id) {
                                // The StoreLauncher checks are tried in order and the first true
                                // one chooses the links; with neither true, the last branch is
                                // used. Each openStoreLink call gets an app-store URI plus a web
                                // address.
                                if (StoreLauncher.isAmazonStore()) {
                                    StoreLauncher.openStoreLink(context, "amzn://apps/android?p=com.adobe.reader",
                                            "http://www.amazon.com/gp/mas/dl/android?p=com.adobe.reader");
                                } else {
                                    if (StoreLauncher.isSamsungStore()) {
                                        final String appURI = StoreLauncher.getSamsungStoreUri("com.adobe.reader");
                                        StoreLauncher.openStoreLink(context, appURI, "http://www.samsungapps.com/topApps/search.as?q=PDF");
                                    } else {
                                        StoreLauncher.openStoreLink(context, "market://details?id=com.adobe.reader",
                                                "https://play.google.com/store/apps/details?id=com.adobe.reader");
                                    }
                                }
                            }
                        }).b(android.R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
                alertDialogBuilder.c().show();
            } catch (final ActivityNotFoundException e2) {
                // Couldn't find the Adobe Reader nor the Market.
                Toast.makeText(context, R.string.market_not_installed, Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * Leaves the choice of viewer to the system; if the launch still finds no activity,
     * openUsingAdobe is tried as the second attempt.
     */
    void openUsingGenericViewer(final Context context, final Uri dataUri) {
        if (context == null && dataUri == null) {
            return;
        }

        final Intent pdfIntent = getDataAndTypePDFIntent(dataUri);
        try {
            context.startActivity(pdfIntent);
        } catch (final ActivityNotFoundException e) {
            openUsingAdobe(context, dataUri);
        }
    }

    /**
     * Null is skipped because a stream whose open threw stays null; a close error is printed and
     * swallowed, so the output is still closed and the copy's result is unchanged.
     */
    private void close(final Closeable inputOrOutput) {
        if (inputOrOutput == null) {
            return;
        }
        try {
            inputOrOutput.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
