/*
 * Confirm callback that starts the detail activity's network booking request when the user accepts
 * the prompt.
 */
package com.garvator.magicbean.activity.base;

import com.garvator.magicbean.util.ConfirmCallback;

class BookNetCallback implements ConfirmCallback {
    final BaseDetailDownloadActivity activity;

    BookNetCallback(BaseDetailDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.doBookNet();
    }

};
