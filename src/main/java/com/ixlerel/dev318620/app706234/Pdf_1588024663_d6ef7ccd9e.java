/*
 * Copies a PDF from the app's assets into internal storage and asks the system to open it through
 * a FileProvider content URI. runIntent runs the steps in a fixed order: it resolves the file
 * name, ensures a folder exists, copies the asset, builds the URI, and then picks a viewer. When
 * the PackageManager reports a PDF handler, the generic viewer is launched. Otherwise, or when
 * that launch fails, the code targets the com.adobe.reader package and offers store links if that
 * package is missing. An empty name, a folder that cannot be made, or a failed copy ends runIntent
 * silently.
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

public class Pdf_1588024663_d6ef7ccd9e {
    public void runIntent(Context context) {
        Context appContext = context.getApplicationContext();
        // The resource value is used as both the asset name to read and the output file name. An
        // empty value stops here, before anything is written.
        final String fileName = appContext.getResources().getString(R.string.Pdf_1588024663_d6ef7ccd9e_pdf);
        if (fileName.isEmpty()) {
            return;
        }
        // Stops when the folder neither exists nor can be created. The PDF itself is written
        // straight into getFilesDir(), not into this folder.
        if (!createActivityFolder(context)) {
            return;
        }
        // create a file in app internal storage
        File createdFile = new File(context.getFilesDir(), fileName);
        // A false result means the asset could not be read or the file could not be written, so no
        // viewer is launched.
        if (!createProviderFile(context, fileName, createdFile)) {
            return;
        }
        // The authority must match a FileProvider declared in the manifest whose paths cover
        // getFilesDir(); otherwise getUriForFile throws.
        String authority = "com.ixlerel.dev318620.app706234";
        Uri uri = FileProvider.getUriForFile(context, authority, createdFile);
        if (isPDFReaderInstalled(context, uri)) {
            openUsingGenericViewer(context, uri);
        } else {
            openUsingAdobe(context, uri);
        }
    }

    private boolean createActivityFolder(Context context) {
        File activityFolder = new File(context.getFilesDir() + File.separator + "Pdf_1588024663_d6ef7ccd9e");
        // mkdirs is called only when the folder is absent, so repeat calls succeed without
        // creating anything.
        return activityFolder.exists() || activityFolder.mkdirs();
    }

    private boolean createProviderFile(Context context, String inputFileName,
                                       File outFile) {
        // Removes any earlier copy so each call writes the asset fresh. The delete result is
        // ignored.
        if (outFile.exists()) {
            outFile.delete();
        }
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = context.getAssets().open(inputFileName);
            outputStream = new FileOutputStream(outFile);
            // Copies in 1024-byte chunks until read returns no more bytes. For example, a
            // 2500-byte asset is written as 1024, 1024 and 452 bytes.
            byte[] buf = new byte[1024];
            int len;
            while ((len = inputStream.read(buf)) > 0) {
                outputStream.write(buf, 0, len);
            }
            return true;
        } catch (IOException e) {
            // Reached on an IOException from opening the asset, creating the file or copying;
            // false is then returned below.
            e.printStackTrace();
        } finally {
            // These closes run on success and on failure alike. A stream that was never opened is
            // still null, and close skips it.
            close(inputStream);
            close(outputStream);
        }
        return false;
    }


    /**
     * Swallows close failures after printing them, so they never replace the copy's result.
     */
    private void close(Closeable closeable) {
        if (null == closeable) {
            return;
        }

        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Has no permission flag because it is only used to query for handlers, never to launch one.
     */
    private Intent getBasePDFIntent(Uri file) {
        Intent pdfOpenIntent = new Intent(Intent.ACTION_VIEW);
        pdfOpenIntent.setDataAndType(file, "application/pdf");
        pdfOpenIntent.addCategory(Intent.CATEGORY_DEFAULT);
        return pdfOpenIntent;
    }

    private Intent getDataAndTypePDFIntent(Uri file) {
        Intent target = new Intent(Intent.ACTION_VIEW);
        target.setDataAndType(file, "application/pdf");
        // Lets the receiving app read this app-private content URI. setFlags replaces any flags
        // set earlier.
        target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        target.addCategory(Intent.CATEGORY_DEFAULT);
        return target;
    }

    /**
     * Whether there are applications installed to read PDF files or not.
     */
    boolean isPDFReaderInstalled(Context context, Uri file) {
        if (context != null) {
            Intent testIntent = getBasePDFIntent(file);
            PackageManager packageManager = context.getPackageManager();
            // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which are the
            // ones startActivity can reach with this implicit intent.
            List<ResolveInfo> activities = packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY);
            return activities != null && !activities.isEmpty();
        } else {
            return false;
        }
    }

    /**
     * Opens a PDF document using Adobe Reader, or prompts the user to install it
     * if it was not installed.
     */
    void openUsingAdobe(final Context context, Uri uri) {
        if (context == null && uri == null) {
            return;
        }
        Intent target = getDataAndTypePDFIntent(uri);
        // With a package set, startActivity throws ActivityNotFoundException if that app is
        // absent, and the catch below prompts the user to install it.
        target.setPackage("com.adobe.reader");
        try {
            context.startActivity(target);
        } catch (ActivityNotFoundException e) {
            // Install Adobe Reader
            try {
                android.support.v7.app.c.a builder =
                    new android.support.v7.app.c.a(context);

                builder.a("Adobe Reader")
                    .a()
                    .b()
                    .a(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Checks Amazon first, then Samsung, and otherwise uses Google Play.
                            // Each call passes a store-scheme link and a web address.
                            if (StoreLauncher.isAmazonStore()) {
                                StoreLauncher.openStoreLink(context,
                                    "amzn://apps/android" + "?p=com.adobe.reader",
                                    "http://www.amazon.com/gp/mas/dl/android" + "?p=com.adobe.reader"
                                );
                            } else if (StoreLauncher.isSamsungStore()) {
                                String url = StoreLauncher.getSamsungStoreUri("com.adobe.reader");
                                StoreLauncher.openStoreLink(context, url,
                                    "http://www.samsungapps.com/topApps/search.as" + "?q=PDF"
                                );
                            } else {
                                StoreLauncher.openStoreLink(context,
                                    "market://details" + "?id=com.adobe.reader",
                                    "https://play.google.com/store/apps/details" + "?id=com.adobe.reader"
                                );
                            }
                        }
                    })
                    .b(android.R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Declining only cancels the dialog; no other viewer is tried.
                            dialog.cancel();
                        }
                    });
                builder.c().show();
            } catch (ActivityNotFoundException e2) {
                Toast.makeText(
                    context, R.string.market_not_installed, Toast.LENGTH_SHORT
                ).show();
            }
        }
    }

    /**
     * Lets the user choose the app that will open the PDF document, falling back
     * to Adobe Reader when no viewer is available.
     */
    void openUsingGenericViewer(final Context context, Uri uri) {
        if (context == null && uri == null) {
            return;
        }
        // No package is set here, so the system may resolve any matching PDF viewer.
        Intent target = getDataAndTypePDFIntent(uri);
        try {
            context.startActivity(target);
        } catch (ActivityNotFoundException e) {
            // A failed launch still leads to the Adobe path and its install prompt.
            openUsingAdobe(context, uri);
        }
    }
}
