/*
 * Image load listener that tells the fragment the big image is ready by calling doImageComplete.
 * It passes on none of the loaded bitmap, uri or view.
 */
package com.garvator.magicbean.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.garvator.magicbean.image.listener.ImageLoadingAdapter;

class BigImageLoadListener extends ImageLoadingAdapter {
    final ShowBigImageFragment fragment;

    BigImageLoadListener(ShowBigImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onImageLoaded(String imageUri, View view, Bitmap loadedImage) {
        fragment.doImageComplete();
    }
}
