/*
 * Deferred action that opens the default game detail screen for a stored url from
 * MainFragmentActivity1, passing an empty string as the third argument.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.navigation.ActivityNavigator;

class Main1OpenUrlRunnable implements Runnable {

    final MainFragmentActivity1 activity;
    final String url;

    Main1OpenUrlRunnable(MainFragmentActivity1 activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        ActivityNavigator.openGameDetailDefault(activity, url, "");
    }
}
