/*
 * Run when a ViewAnimator's animator set starts playing.
 */
package com.garvator.magicbean.animation;

public interface StartCallback {
    void onStart();
}
