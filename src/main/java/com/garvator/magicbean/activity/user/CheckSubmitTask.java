/*
 * Runnable that shows the check activity's loader and then calls its submit step, performOk.
 */
package com.garvator.magicbean.activity.user;

class CheckSubmitTask implements Runnable {
    final CheckActivity activity;

    CheckSubmitTask(CheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showLoader();
        activity.performOk();
    }
}
