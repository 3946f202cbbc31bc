/*
 * Opens a WebView download URL with an ACTION_VIEW intent started from the owning BrowserActivity.
 */
package com.garvator.magicbean.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download link of the page is handed to the system (browser or download manager).
 */
class BrowserDownloadListener implements DownloadListener {

    final BrowserActivity activity;

    BrowserDownloadListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Only the URL is used; user agent, content disposition, MIME type and length are dropped,
        // so the intent carries no type.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the URI, the error is shown as a toast and the page stays
            // open.
            activity.onToastError(e);
        }
    }
}
