package com.garvator.magicbean.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.garvator.magicbean.image.listener.ImageLoadingAdapter;

class TopImageLoadingListener extends ImageLoadingAdapter {

    final BigBookGameActivity activity;

    TopImageLoadingListener(BigBookGameActivity activity) {
        this.activity = activity;
    }

    /**
     * The loaded top image also fills the image over the title background.
     */
    @Override
    protected void onImageLoaded(String imageUri, View view, Bitmap loadedImage) {
        activity.titleBgAbove.setImageBitmap(loadedImage);
    }
}
