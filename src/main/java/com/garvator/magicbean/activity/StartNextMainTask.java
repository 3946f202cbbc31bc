/*
 * A Runnable that calls StartActivity.nextMain when run, so that step can be posted or scheduled.
 */
package com.garvator.magicbean.activity;

class StartNextMainTask implements Runnable{

    final StartActivity activity;

    StartNextMainTask(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.nextMain();
    }
}
