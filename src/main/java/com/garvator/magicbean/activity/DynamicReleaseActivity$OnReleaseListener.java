/*
 * Declares a single no-argument callback, onRelease, that reacts to a release action.
 */
package com.garvator.magicbean.activity;

/**
 * 发布动态
 */
public interface DynamicReleaseActivity$OnReleaseListener {
    void onRelease();
}
