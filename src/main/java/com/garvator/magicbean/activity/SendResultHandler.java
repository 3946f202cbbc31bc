/*
 * Reacts to the completion message from SendMessagesTask. Whatever message arrives, it shows a
 * toast, closes the loader and navigates back from ReleaseMessageActivity.
 */
package com.garvator.magicbean.activity;

import android.os.Handler;
import android.os.Message;

class SendResultHandler extends Handler {

    final ReleaseMessageActivity activity;

    /**
     * The no-argument Handler constructor binds to the constructing thread's Looper, so
     * handleMessage runs there even when the message is sent from another thread.
     */
    SendResultHandler(ReleaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.showToast("");
        activity.closeLoader();
        activity.back();
    }
}
