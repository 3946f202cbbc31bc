/*
 * Finishes an image preview in the upload scan fragment: once the loader reports the bitmap, it
 * switches the image to fit-centre scaling and hides the progress view, while other load events
 * keep the adapter's behaviour.
 */
package com.garvator.magicbean.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.garvator.magicbean.image.listener.ImageLoadingAdapter;

class UploadImgsScanLoadListener extends ImageLoadingAdapter {
    final ChooseUploadImgsScanFragment fragment;

    UploadImgsScanLoadListener(ChooseUploadImgsScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onImageLoaded(String imageUri, View view, Bitmap loadedImage) {
        fragment.imv_img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        fragment.view_progress.setVisibility(View.GONE);
    }
}
