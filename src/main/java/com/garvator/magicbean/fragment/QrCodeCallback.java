/*
 * Receives the result of QR code generation for the invitation activity. On success it shows the
 * bitmap and sets hasQRCode; on failure it shows a fixed toast.
 */
package com.garvator.magicbean.fragment;

import android.graphics.Bitmap;

class QrCodeCallback implements com.garvator.magicbean.util.QrCodeCallback {

    final MyInvitationCodeActivity activity;

    QrCodeCallback(MyInvitationCodeActivity activity) {
        this.activity = activity;
    }

    /**
     * The code is shown and may be saved from now on.
     */
    @Override
    public void onSuccess(Bitmap bitmap) {
        activity.qrcode.setImageBitmap(bitmap);
        activity.hasQRCode = true;
    }

    @Override
    public void onFailed() {
        // On failure, hasQRCode is left unchanged.
        activity.showToast("\u751f\u6210\u4e8c\u7ef4\u7801\u5931\u8d25");
    }
}
