/*
 * Load-finished callback for ChooseImgsScanFragment. It sets the fragment's image view to
 * FIT_CENTER scaling and hides its progress view; the loaded bitmap and the view argument are not
 * used.
 */
package com.garvator.magicbean.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.garvator.magicbean.image.listener.ImageLoadingAdapter;

class ChooseImgsScanFitListener extends ImageLoadingAdapter {
    final ChooseImgsScanFragment fragment;

    ChooseImgsScanFitListener(ChooseImgsScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onImageLoaded(String imageUri, View view, Bitmap loadedImage) {
        fragment.imv_img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        fragment.view_progress.setVisibility(View.GONE);
    }
}
