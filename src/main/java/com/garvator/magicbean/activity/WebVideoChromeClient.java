/*
 * A WebChromeClient for WebVideoActivity that keeps a reference to the activity and overrides none
 * of the default callbacks.
 */
package com.garvator.magicbean.activity;

import android.webkit.WebChromeClient;

class WebVideoChromeClient extends WebChromeClient {

    final WebVideoActivity activity;

    WebVideoChromeClient(WebVideoActivity activity) {
        this.activity = activity;
    }
}
