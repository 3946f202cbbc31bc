/*
 * Image-load callback that, once this load finishes, asks ChooseImgsScanFragment to load the large
 * image through loadBigImage(true); the loaded bitmap itself is not used.
 */
package com.garvator.magicbean.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.garvator.magicbean.image.listener.ImageLoadingAdapter;

class ChooseImgsScanLoadListener extends ImageLoadingAdapter {
    final ChooseImgsScanFragment fragment;

    ChooseImgsScanLoadListener(ChooseImgsScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onImageLoaded(String imageUri, View view, Bitmap loadedImage) {
        fragment.loadBigImage(true);
    }
}
