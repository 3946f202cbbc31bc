/*
 * Receives the result of QrCodeUtil.createQrCodeAsync: onSuccess with the finished bitmap, or
 * onFailed when no bitmap was produced.
 */
package com.garvator.magicbean.util;

import android.graphics.Bitmap;

public interface QrCodeCallback {

    void onSuccess(Bitmap bitmap);

    void onFailed();
}
