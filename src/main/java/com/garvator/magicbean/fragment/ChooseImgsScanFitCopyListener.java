/*
 * Image-load callback for ChooseImgsScanFragment. When the bitmap arrives, it switches the
 * fragment's image view to FIT_CENTER and hides the progress view, so the progress view is only
 * hidden from here once loading has finished.
 */
package com.garvator.magicbean.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.garvator.magicbean.image.listener.ImageLoadingAdapter;

class ChooseImgsScanFitCopyListener extends ImageLoadingAdapter {
    final ChooseImgsScanFragment fragment;

    ChooseImgsScanFitCopyListener(ChooseImgsScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onImageLoaded(String imageUri, View view, Bitmap loadedImage) {
        fragment.imv_img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        fragment.view_progress.setVisibility(View.GONE);
    }
}
