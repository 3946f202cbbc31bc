/*
 * Callback run when the user taps the confirm button of an action dialog.
 */
package com.garvator.magicbean.util;

public interface ConfirmCallback {
    void onConfirm();
}
