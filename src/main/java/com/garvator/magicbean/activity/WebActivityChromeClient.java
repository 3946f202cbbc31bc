/*
 * A WebChromeClient for WebActivity that keeps a reference to the activity and overrides none of
 * the default callbacks.
 */
package com.garvator.magicbean.activity;

import android.webkit.WebChromeClient;

class WebActivityChromeClient extends WebChromeClient{

    final WebActivity activity;

    WebActivityChromeClient(WebActivity activity) {
        this.activity = activity;
    }
}
