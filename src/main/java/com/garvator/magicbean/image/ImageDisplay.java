/*
 * Static helpers that hand an image URL to the Universal Image Loader singleton. Most overloads
 * choose three drawable ids (ic_img_me or ic_img_placeholder) for ImageOptions2.buildOptions and
 * route through the six-argument displayWithPlaceholders. The listener-only display overload
 * instead uses ImageOptions2's plain options.
 */
package com.garvator.magicbean.image;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.image.listener.ImageLoadingAdapter;
import com.garvator.magicbean.util.ImageOptions2;

public class ImageDisplay {

    /**
     * Uses ic_img_me for all three drawables and no listener.
     */
    public static void display(ImageView view,String url) {
        displayWithPlaceholders(view, url, R.drawable.ic_img_me,
                R.drawable.ic_img_me, R.drawable.ic_img_me);
    }

    /**
     * Does not go through buildOptions, so no drawable ids are chosen here.
     */
    public static void display(ImageView view, String url, ImageLoadingAdapter listener) {
        ImageLoader.getInstance().displayImage(url, view,
                ImageOptions2.getInstance().getPlainOptions(), listener);
    }

    /**
     * The same as displayWithAltPlaceholder with no listener.
     */
    public static void displayWithDefaultPlaceholder(ImageView view, String url) {
        displayWithAltPlaceholder(view, url, null);
    }

    public static void displayWithAltPlaceholder(ImageView view, String url,
                                                 ImageLoadingAdapter listener) {
        displayWithPlaceholders(view, url, R.drawable.ic_img_placeholder, R.drawable.ic_img_placeholder, R.drawable.ic_img_placeholder,
                listener);
    }

    public static void displayWithPlaceholders(ImageView view, String url, int loadingResId,
                                               int fallbackResId, int emptyResId) {
        displayWithPlaceholders(view, url, loadingResId, fallbackResId, emptyResId, null);
    }

    public static void displayWithPlaceholders(ImageView view, String url, int loadingResId,
                                               int fallbackResId, int emptyResId, ImageLoadingAdapter listener) {
        // The listener is passed through as is and may be null.
        ImageLoader.getInstance().displayImage(url, view,
                ImageOptions2.getInstance().buildOptions(loadingResId, fallbackResId,
                        emptyResId), listener);

    }

    /**
     * Like the two-argument display, but with a listener.
     */
    public static void displayWithPlaceholder(ImageView view, String url, ImageLoadingAdapter listener) {
        displayWithPlaceholders(view, url, R.drawable.ic_img_me,
                R.drawable.ic_img_me, R.drawable.ic_img_me, listener);
    }


}
