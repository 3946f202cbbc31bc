/*
 * Receives the outcome of a share: success, or cancellation, which also covers failures.
 */
package com.garvator.magicbean.socialize;

public interface ShareCallback {
    void onShareSuccess();

    void onShareCancel();
}
