/*
 * Asks the Universal Image Loader singleton to load an entity's bitmap URL into the view's single
 * imageView with placeholder display options. The result goes to a DanmuImageLoadListener built
 * for that same view and entity.
 */
package com.garvator.magicbean.view.danmu;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.model.danmu.DanmuEntity;
import com.garvator.magicbean.util.ImageOptions2;

class DanmuImageLoadTask implements Runnable {
    final NewGameDanmuView view;

    final DanmuEntity danmuItem;

    DanmuImageLoadTask(NewGameDanmuView newGameDanmuView, DanmuEntity danmuEntity) {
        view = newGameDanmuView;
        danmuItem = danmuEntity;
    }

    @Override
    public void run() {
        ImageLoader.getInstance().displayImage(
                danmuItem.getBitmapUrl(),
                view.imageView,
                ImageOptions2.getInstance().getPlaceholderOptions(),
                new DanmuImageLoadListener(
                        view,
                        danmuItem));
    }

}
