/*
 * Run when a ViewAnimator's set ends, before any chained next one starts.
 */
package com.garvator.magicbean.animation;

public interface EndCallback {
    void onEnd();
}
