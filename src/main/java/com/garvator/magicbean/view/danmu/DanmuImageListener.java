package com.garvator.magicbean.view.danmu;

import android.graphics.Bitmap;
import android.view.View;

import com.garvator.magicbean.image.listener.ImageLoadingAdapter;
import com.garvator.magicbean.model.danmu.DanmuEntity;

/**
 * Keeps the loaded avatar on its danmu entry, so a later showing of the entry uses it at once.
 * A copy is kept, since the view recycles the entries' bitmaps and the loader caches its own.
 */
class DanmuImageListener extends ImageLoadingAdapter {

    final AnimationDanmuView view;
    final DanmuEntity entity;

    DanmuImageListener(AnimationDanmuView view, DanmuEntity entity) {
        this.view = view;
        this.entity = entity;
    }

    @Override
    protected void onImageLoaded(String imageUri, View imageView, Bitmap loadedBitmap) {
        if (loadedBitmap != null) {
            entity.setBitmap(loadedBitmap.copy(Bitmap.Config.ARGB_8888, false));
        }
    }
}
