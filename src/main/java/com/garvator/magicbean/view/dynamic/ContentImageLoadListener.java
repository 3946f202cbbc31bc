/*
 * Image-loading callback that switches the target ImageView to CENTER_CROP once its bitmap has
 * arrived, so the view keeps its earlier scale type until then.
 */
package com.garvator.magicbean.view.dynamic;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.garvator.magicbean.image.listener.ImageLoadingAdapter;

class ContentImageLoadListener extends ImageLoadingAdapter {
    final DynamicContentImgView contentImgView;

    final ImageView imageView;

    ContentImageLoadListener(DynamicContentImgView contentImgView, ImageView imageView) {
        this.contentImgView = contentImgView;
        this.imageView = imageView;
    }

    @Override
    protected void onImageLoaded(String imageUri, View view, Bitmap loadedImage) {
        // The stored imageView is changed, not the view argument; the URI and bitmap are unused.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
