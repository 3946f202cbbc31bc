/*
 * Chrome client for MarketWebActivity that copies each title the WebView reports into the
 * activity's title, so the screen follows the current page.
 */
package com.garvator.magicbean.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class MarketWebChromeClient extends WebChromeClient {

    final MarketWebActivity activity;

    MarketWebChromeClient(MarketWebActivity activity) {
        this.activity = activity;
    }

    /**
     * The page's title becomes the screen's.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.setTitle(title);
    }
}
