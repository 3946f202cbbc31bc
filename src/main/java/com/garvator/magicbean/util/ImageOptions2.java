/*
 * Provides Universal Image Loader display option sets through a lazily created singleton. Every
 * set starts from createBuilder, so each uses RGB_565 bitmaps and caches in memory and on disk.
 * The sets differ only in the drawables shown while loading, for an empty URI and on failure. The
 * named getters build their set once and return the same object afterwards. buildOptions and
 * getPlainOptions build a new object on every call.
 */
package com.garvator.magicbean.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.garvator.magicbean.R;

public class ImageOptions2 {

    private static ImageOptions2 instance = null;

    /**
     * Each field stays null until its getter is first called.
     */
    private DisplayImageOptions placeholderOptions;
    private DisplayImageOptions loadingOptions;
    private DisplayImageOptions largeOptions;
    private DisplayImageOptions avatarOptions;
    private DisplayImageOptions thumbOptions;
    private DisplayImageOptions rgbOptions; //RGB

    /**
     * Only instance creation is synchronized. The lazy getters are not, so threads racing on a
     * first call may each build an equivalent options object.
     */
    public static synchronized ImageOptions2 getInstance() {
        if (instance == null) {
            instance = new ImageOptions2();
        }
        return instance;
    }

    private DisplayImageOptions.Builder createBuilder() {
        return new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)
                .cacheOnDisk(true);
    }

    public DisplayImageOptions getPlaceholderOptions() {
        if (placeholderOptions == null) {
            placeholderOptions = createBuilder()
                    .showImageOnLoading(R.mipmap.default_placeholder)
                    .showImageForEmptyUri(R.mipmap.default_placeholder)
                    .showImageOnFail(R.mipmap.default_placeholder)
                    .build();
        }
        return placeholderOptions;
    }

    public DisplayImageOptions getLoadingOptions(){
        if(loadingOptions == null){
            // Loading and avatar options use the same drawable for all three states but are kept
            // as separate cached objects.
            loadingOptions = createBuilder()
                    .showImageOnLoading(R.mipmap.default_icon)
                    .showImageForEmptyUri(R.mipmap.default_icon)
                    .showImageOnFail(R.mipmap.default_icon)
                    .build();
        }
        return loadingOptions;
    }

    public DisplayImageOptions getLargeOptions() {
        if (largeOptions == null) {
            largeOptions = createBuilder()
                    .showImageOnLoading(R.mipmap.recommend_default)
                    .showImageForEmptyUri(R.mipmap.recommend_default)
                    .showImageOnFail(R.mipmap.recommend_default)
                    .build();
        }
        return largeOptions;
    }

    public DisplayImageOptions getAvatarOptions() {
        if (avatarOptions == null) {
            avatarOptions = createBuilder()
                    .showImageOnLoading(R.mipmap.default_icon)
                    .showImageForEmptyUri(R.mipmap.default_icon)
                    .showImageOnFail(R.mipmap.default_icon)
                    .build();
        }
        return avatarOptions;
    }

    public DisplayImageOptions getThumbOptions() {
        if(thumbOptions==null) {
            // Thumbnails show the emoji_tag_0 mipmap while loading, for an empty URI and on
            // failure.
            thumbOptions=createBuilder()
                    .showImageOnLoading(R.mipmap.emoji_tag_0)
                    .showImageForEmptyUri(R.mipmap.emoji_tag_0)
                    .showImageOnFail(R.mipmap.emoji_tag_0)
                        .build();
        }
        return thumbOptions;
    }

    public DisplayImageOptions buildOptions(int onLoadingRes, int emptyUriRes, int onFailRes) {
        return createBuilder()
                .showImageOnLoading(onLoadingRes)
                .showImageForEmptyUri(emptyUriRes)
                .showImageOnFail(onFailRes).build();
    }

    public DisplayImageOptions getPlainOptions(){
        return createBuilder().build();
    }
    public DisplayImageOptions getRgbOptions(){
        if(rgbOptions==null){
            // Sets RGB_565 again, which createBuilder already does, so this cached set has the
            // same configuration as getPlainOptions.
            rgbOptions=createBuilder().bitmapConfig(Bitmap.Config.RGB_565).build();
        }
        return rgbOptions;
    }
}
