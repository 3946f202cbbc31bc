/*
 * Captures a target class so that opening it through MainFragmentActivity.next can be posted and
 * run at a later time.
 */
package com.garvator.magicbean.activity;

class MainNavigateRunnable implements Runnable {

    final MainFragmentActivity activity;
    final Class target;

    MainNavigateRunnable(MainFragmentActivity activity, Class target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void run() {
        activity.next(target);
    }

}
