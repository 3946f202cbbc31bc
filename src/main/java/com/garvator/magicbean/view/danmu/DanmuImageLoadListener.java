package com.garvator.magicbean.view.danmu;

import android.graphics.Bitmap;
import android.view.View;

import com.garvator.magicbean.image.listener.ImageLoadingAdapter;
import com.garvator.magicbean.model.danmu.DanmuEntity;

/**
 * Puts the loaded avatar on its danmu entry as a bordered circle DANMU_HEIGHT across, so the next
 * frame draws the entry with it in place of the placeholder. The circle is drawn from a copy,
 * since drawCircleBorderBitmap recycles its input and the loader caches the original.
 */
class DanmuImageLoadListener extends ImageLoadingAdapter {

    final NewGameDanmuView view;
    final DanmuEntity entity;

    DanmuImageLoadListener(NewGameDanmuView view, DanmuEntity entity) {
        this.view = view;
        this.entity = entity;
    }

    @Override
    protected void onImageLoaded(String imageUri, View imageView, Bitmap loadedBitmap) {
        if (loadedBitmap != null) {
            Bitmap copy = loadedBitmap.copy(Bitmap.Config.ARGB_8888, false);
            entity.setBitmap(view.drawCircleBorderBitmap(copy, view.DANMU_HEIGHT));
        }
    }
}
