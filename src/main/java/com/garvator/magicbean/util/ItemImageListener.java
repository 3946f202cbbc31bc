/*
 * Connects an image load started by ScrollItemManager back to one scrolling item. A finished load
 * redraws that item's bitmap with the loaded image. A failed load asks the manager to load it
 * again.
 */
package com.garvator.magicbean.util;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.garvator.magicbean.model.danmu.DanmuItem;

class ItemImageListener extends SimpleImageLoadingListener {
    final ScrollItemManager manager;
    final DanmuItem item;

    ItemImageListener(ScrollItemManager manager, DanmuItem item){
        this.manager = manager;
        this.item = item;
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Each failure starts a new load with a new listener; nothing counts the attempts.
        manager.loadItemImage(item);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A null result leaves the placeholder bitmap in place.
        if (null != loadedImage){
            manager.setItemBitmap(item, loadedImage);
        }
    }
}
