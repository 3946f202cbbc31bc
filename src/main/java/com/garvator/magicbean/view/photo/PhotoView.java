/*
 * ImageView that creates a PhotoViewAttacher in its constructor, which takes over the view's touch
 * listener; setOnViewTapListener just forwards to the attacher.
 */
package com.garvator.magicbean.view.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that reports single taps with their position (see PhotoViewAttacher).
 */
public class PhotoView extends ImageView {

    private final PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        // Delegating leaves a single constructor that creates the attacher.
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new PhotoViewAttacher(this);
    }

    public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        attacher.setOnViewTapListener(listener);
    }
}
