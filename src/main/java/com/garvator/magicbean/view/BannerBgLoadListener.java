package com.garvator.magicbean.view;

import android.graphics.Bitmap;
import android.view.View;

import com.garvator.magicbean.image.listener.ImageLoadingAdapter;

/**
 * Once the first screenshot has loaded as the banner background, shows a blurred copy of it in
 * bannerBlur (a 1/8 size copy that the ImageView scales back up).
 */
class BannerBgLoadListener extends ImageLoadingAdapter {

    final BaseDetailsHeaderView headerView;

    BannerBgLoadListener(BaseDetailsHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    protected void onImageLoaded(String imageUri, View view, Bitmap loadedBitmap) {
        if (loadedBitmap != null) {
            headerView.bannerBlur.setImageBitmap(Bitmap.createScaledBitmap(loadedBitmap,
                    Math.max(1, loadedBitmap.getWidth() / 8), Math.max(1, loadedBitmap.getHeight() / 8), true));
        }
    }
}
