/*
 * Receives the generated QR code bitmap for QRCodeGameActivity. On success it shows the image,
 * sets the title to the activity's gameName and reveals the QR layout. On failure it shows a
 * toast.
 */
package com.garvator.magicbean.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.garvator.magicbean.util.QrCodeCallback;

class QRCodeCallback implements QrCodeCallback {

    final QRCodeGameActivity activity;

    QRCodeCallback(QRCodeGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        activity.qrcode.setImageBitmap(bitmap);
        activity.setTitle(activity.gameName);
        activity.qrLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailed() {
        activity.showToast("\u751f\u6210\u4e8c\u7ef4\u7801\u5931\u8d25");
    }
}
