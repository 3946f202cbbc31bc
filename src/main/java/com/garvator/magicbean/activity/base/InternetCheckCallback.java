/*
 * Confirm callback that runs the detail activity's internet check when the user accepts the
 * prompt.
 */
package com.garvator.magicbean.activity.base;

import com.garvator.magicbean.util.ConfirmCallback;

class InternetCheckCallback implements ConfirmCallback {
    final BaseDetailDownloadActivity activity;

    InternetCheckCallback(BaseDetailDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.checkInternet();
    }
};
