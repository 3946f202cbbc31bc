/*
 * Runnable whose only step is making the release screen's emoji panel visible, at whatever time it
 * is run.
 */
package com.garvator.magicbean.activity;

import android.view.View;

class DynamicReleaseShowEmojiRunnable implements Runnable {

    final DynamicReleaseActivity activity;

    public void run() {
        activity.emojiFaceView.setVisibility(View.VISIBLE);
    }

    DynamicReleaseShowEmojiRunnable(DynamicReleaseActivity dynamicreleaseactivity) {
        activity = dynamicreleaseactivity;
    }
}
