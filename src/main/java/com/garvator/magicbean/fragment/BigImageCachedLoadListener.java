/*
 * Image load listener that chains a second load. When the first image has loaded into its view, it
 * asks the fragment to load the image at the big url it was given at construction.
 */
package com.garvator.magicbean.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.garvator.magicbean.image.listener.ImageLoadingAdapter;

class BigImageCachedLoadListener extends ImageLoadingAdapter {
    final ShowBigImageFragment fragment;
    final String bigUrl;

    BigImageCachedLoadListener(ShowBigImageFragment fragment, String bigUrl) {
        this.fragment = fragment;
        this.bigUrl = bigUrl;
    }

    /**
     * The cached small image is shown; the big one loads next.
     */
    @Override
    protected void onImageLoaded(String imageUri, View view, Bitmap loadedImage) {
        // No other adapter callback is overridden here, so only this one starts the big load.
        fragment.loadBigImage(bigUrl);
    }
}
