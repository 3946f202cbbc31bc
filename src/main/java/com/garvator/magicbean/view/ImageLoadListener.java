package com.garvator.magicbean.view;

import android.graphics.Bitmap;
import android.view.View;

import com.garvator.magicbean.image.listener.ImageLoadingAdapter;

/**
 * Once the gift icon has loaded as the title background, lays a blurred copy of it over the
 * background (a 1/8 size copy that the ImageView scales back up).
 */
class ImageLoadListener extends ImageLoadingAdapter {

    final GiftDetailHeaderView headerView;

    ImageLoadListener(GiftDetailHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    protected void onImageLoaded(String imageUri, View view, Bitmap loadedBitmap) {
        if (loadedBitmap != null) {
            headerView.titleBg_above.setImageBitmap(Bitmap.createScaledBitmap(loadedBitmap,
                    Math.max(1, loadedBitmap.getWidth() / 8), Math.max(1, loadedBitmap.getHeight() / 8), true));
        }
    }
}
