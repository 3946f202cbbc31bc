/*
 * Runnable that shows the search loader and then starts a list refresh, in that order.
 */
package com.garvator.magicbean.activity.user;

class ShowLoaderRunnable implements Runnable {

    final SearchActivity activity;

    ShowLoaderRunnable(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showLoader();
        activity.getRefreshController().refresh();
    }
}
