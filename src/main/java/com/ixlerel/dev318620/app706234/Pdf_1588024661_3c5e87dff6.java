/*
 * Copies a PDF named by a string resource from the app's assets into internal storage and opens it
 * through a FileProvider content URI. runIntent runs the steps in order: read the asset name, make
 * the per-class folder, copy the asset, build the URI, then pick a viewer. When
 * isPDFReaderInstalled finds a default-category PDF handler, openUsingGenericViewer launches it.
 * Otherwise, or if that launch fails, openUsingAdobe targets one fixed package and, failing that,
 * offers a store link through StoreLauncher.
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

public class Pdf_1588024661_3c5e87dff6 {

  /**
   * Keeps a close failure from escaping a finally block; a null argument is ignored because the
   * stream may never have been opened.
   */
  private void close(Closeable closeable) {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  private boolean createActivityFolder(Context context) {

    File folder = new File(context.getFilesDir() + File.separator + "Pdf_1588024661_3c5e87dff6");

    // Succeeds when the folder is already there or mkdirs creates it; a false result makes
    // runIntent return early.
    return folder.exists() || folder.mkdirs();
  }

  /**
   * Gives true only after the full asset is copied into dest; any IOException from opening,
   * reading or writing gives false.
   */
  private boolean createProviderFile(Context context, String input, File dest) {
    if (dest.exists()) {
      dest.delete();
    }

    InputStream in = null;
    OutputStream out = null;

    try {
      in = context.getAssets().open(input);
      out = new FileOutputStream(dest);

      // Copies in 1,024-byte chunks: a 2,500-byte asset needs three writes of 1,024, 1,024 and 452
      // bytes before read returns -1.
      byte[] buffer = new byte[1024];
      int read;
      while ((read = in.read(buffer)) > 0) {
        out.write(buffer, 0, read);
      }
      return true;
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      // Both closes run even when an exception left one or both streams null, so close must
      // tolerate null.
      close(in);
      close(out);
    }
    return false;
  }

  private Intent getBasePDFIntent(Uri path) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setDataAndType(path, "application/pdf");
    intent.addCategory(Intent.CATEGORY_DEFAULT);
    return intent;
  }

  private Intent getDataAndTypePDFIntent(Uri path) {
    Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
    intent.setDataAndType(path, "application/pdf");
    // The read grant is what allows another app to open the FileProvider URI; setFlags overwrites
    // any earlier flags.
    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    intent.addCategory(Intent.CATEGORY_DEFAULT);
    return intent;
  }

  /**
   * Helper method to check if there are existing PDF readers installed on the device.
   *
   * @param context Context
   * @param path    Uri of the file
   * @return Returns true if at least one PDF reader is installed
   */
  boolean isPDFReaderInstalled(Context context, Uri path) {
    // A null context gives false.
    boolean hasOneOrMoreReaderInstalled = false;
    if (context != null) {
      Intent intent = getBasePDFIntent(path);
      PackageManager packageManager = context.getPackageManager();
      // MATCH_DEFAULT_ONLY limits the result to activities that accept CATEGORY_DEFAULT, the
      // category the launched intent also carries.
      List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
          PackageManager.MATCH_DEFAULT_ONLY);
      hasOneOrMoreReaderInstalled = null != list && !list.isEmpty();
    }
    return hasOneOrMoreReaderInstalled;
  }

  void openUsingAdobe(final Context context, Uri path) {
    if (context == null && path == null) {
      return;
    }

    final Intent intent = getDataAndTypePDFIntent(path);
    intent.setPackage("com.adobe.reader");

    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      try {
        final android.support.v7.app.c.a builder = new android.support.v7.app.c.a(context);
        builder
            .a("Adobe Reader")
            .a()
            .b().a(android.R.string.yes, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialogInterface, int i) {
                    // Store checks run in order and each match returns, so the last link is used
                    // only when neither check holds.
                    if (StoreLauncher.isAmazonStore()) {
                      StoreLauncher.openStoreLink(context, "amzn://apps/android?p=com.adobe.reader", "http://www.amazon.com/gp/mas/dl/android?p=com.adobe.reader");
                      return;
                    }
                    if (StoreLauncher.isSamsungStore()) {
                      String packageName = StoreLauncher.getSamsungStoreUri("com.adobe.reader");
                      StoreLauncher.openStoreLink(context,
                          packageName,
                          "http://www.samsungapps.com/topApps/search.as?q=PDF");
                      return;
                    }
                    StoreLauncher.openStoreLink(context,
                        "market://details?id=com.adobe.reader", "https://play.google.com/store/apps/details?id=com.adobe.reader");
                  }
                }
            ).b(android.R.string.no, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                  }
                }
            );
        builder.c().show();
      } catch (ActivityNotFoundException e2) {
        // Catches only failures while the prompt is built and shown; openStoreLink runs later from
        // onClick, outside this try.
        Toast.makeText(context, R.string.market_not_installed, Toast.LENGTH_SHORT).show();
      }
    }
  }

  void openUsingGenericViewer(Context context, Uri path) {

    if (context == null && path == null) {
      return;
    }

    final Intent intent = getDataAndTypePDFIntent(path);

    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException activityException) {
      // Falls back to the single-package launch when no activity took the generic intent.
      openUsingAdobe(context, path);
    }
  }

  /**
   * Each step returns silently on failure, so an empty resource, an uncreatable folder or a failed
   * copy means nothing is opened.
   */
  public void runIntent(Context context) {
    String input = context.getApplicationContext().getResources().getString(R.string.Pdf_1588024661_3c5e87dff6_pdf);
    if ("".equals(input)) {
      return;
    }

    if (!createActivityFolder(context)) {
      return;
    }

    final File file = new File(context.getFilesDir(), input);
    if (!createProviderFile(context, input, file)) {
      return;
    }

    // getUriForFile throws IllegalArgumentException when the file lies outside the paths
    // configured for this authority.
    Uri uri = FileProvider.getUriForFile(context, "com.ixlerel.dev318620.app706234", file);

    if (isPDFReaderInstalled(context, uri)) {
      openUsingGenericViewer(context, uri);
    } else {
      openUsingAdobe(context, uri);
    }
  }

}
