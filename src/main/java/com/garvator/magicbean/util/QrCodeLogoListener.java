/*
 * Image-loading listener that starts asynchronous QR code creation once a logo load ends, passing
 * content, size, color and callback through unchanged. A cancelled load reaches neither method, so
 * no QR code is started.
 */
package com.garvator.magicbean.util;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Starts the QR code once the logo has loaded off the UI thread; without a logo the code has none.
 */
public class QrCodeLogoListener extends SimpleImageLoadingListener {
    final String content;
    final int size;
    final int color;
    final QrCodeCallback callback;

    public QrCodeLogoListener(String content, int size, int color, QrCodeCallback callback) {
        this.content = content;
        this.size = size;
        this.color = color;
        this.callback = callback;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The loaded bitmap becomes the logo.
        QrCodeUtil.createQrCodeAsync(content, size, color, loadedImage, callback);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // On failure, null is passed as the logo.
        QrCodeUtil.createQrCodeAsync(content, size, color, null, callback);
    }
}
