/*
 * Forwards the release screen's release event to the activity's doRelease, with no checks of its
 * own.
 */
package com.garvator.magicbean.activity;

class DynamicReleaseListener implements DynamicReleaseActivity$OnReleaseListener {

    final DynamicReleaseActivity activity;

    public void onRelease() {
        activity.doRelease();
    }

    DynamicReleaseListener(DynamicReleaseActivity dynamicreleaseactivity) {
        activity = dynamicreleaseactivity;
    }
}
