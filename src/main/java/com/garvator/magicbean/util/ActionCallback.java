/*
 * Single no-argument callback that callers implement to react to an action.
 */
package com.garvator.magicbean.util;

public interface ActionCallback {

    void onAction();
}
