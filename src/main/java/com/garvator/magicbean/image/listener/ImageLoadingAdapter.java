/*
 * Implements Universal Image Loader's loading listener. Start and cancel are left empty, and
 * failure and completion are forwarded to two protected hooks for subclasses to override, with the
 * FailReason reduced to a message string.
 */
package com.garvator.magicbean.image.listener;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageLoadingAdapter implements ImageLoadingListener {

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Stays empty when there is no reason or cause. The cause's message itself may still be
        // null.
        String reason = "";
        if (failReason != null && failReason.getCause() != null) {
            reason = failReason.getCause().getMessage();
        }

        onImageLoadFailed(imageUri, view, reason);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The loaded bitmap is forwarded unchanged.
        onImageLoaded(imageUri, view, loadedImage);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }

    /***
     * 加载失败回调函数
     *
     * @param imageUri
     * @param view
     * @param failReason
     */
    protected void onImageLoadFailed(String imageUri, View view, String failReason) {
    }

    /***
     * 加载成功回调函数
     *
     * @param imageUri
     * @param view
     * @param loadedBitmap
     */
    protected void onImageLoaded(String imageUri, View view, Bitmap loadedBitmap) {
    }
}
