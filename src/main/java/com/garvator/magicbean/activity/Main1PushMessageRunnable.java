/*
 * When run, reads PUSH_IM_MESSAGE_TYPE from the activity's current intent, defaulting to 0, and
 * calls toMessage with false.
 */
package com.garvator.magicbean.activity;

class Main1PushMessageRunnable implements Runnable {

    final MainFragmentActivity1 activity;

    Main1PushMessageRunnable(MainFragmentActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.toMessage(activity.getIntent().getIntExtra("PUSH_IM_MESSAGE_TYPE", 0), false);
    }
}
