package com.garvator.magicbean.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the page's WebView and closes the activity's loader once a page has loaded
 * or failed.
 */
class WebVideoViewClient extends WebViewClient {

    final WebVideoActivity activity;

    WebVideoViewClient(WebVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.closeLoader();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        activity.closeLoader();
    }
}
