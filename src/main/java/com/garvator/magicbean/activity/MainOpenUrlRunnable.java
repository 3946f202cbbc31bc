/*
 * Deferred action that opens the default game detail screen for a stored url from
 * MainFragmentActivity, passing an empty string as the third argument.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.navigation.ActivityNavigator;

class MainOpenUrlRunnable implements Runnable {

    final MainFragmentActivity activity;
    final String url;

    MainOpenUrlRunnable(MainFragmentActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        ActivityNavigator.openGameDetailDefault(activity, url, "");
    }

}
