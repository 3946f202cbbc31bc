package com.garvator.magicbean.util;

import org.xutils.image.ImageOptions;

import com.garvator.magicbean.R;

/**
 * xUtils image options for the game icons of the pay screens (x.image().bind).
 */
public class ImageOptionsProvider {

    private static ImageOptionsProvider instance = null;

    public static synchronized ImageOptionsProvider getInstance() {
        if (instance == null) {
            instance = new ImageOptionsProvider();
        }
        return instance;
    }

    /**
     * default_icon while loading and when the load fails, as ImageOptions2's avatar options.
     */
    public ImageOptions createImageOptions() {
        return new ImageOptions.Builder()
                .setLoadingDrawableId(R.mipmap.default_icon)
                .setFailureDrawableId(R.mipmap.default_icon)
                .setUseMemCache(true)
                .build();
    }
}
