/*
 * Finishes an image bubble after its asynchronous load. On success it masks the bitmap into the
 * bubble shape at the size the item computed. On success or failure it then recenters the send
 * indicator.
 */
package com.garvator.magicbean.chat.bubble;

import android.graphics.Bitmap;
import android.view.View;

import com.garvator.magicbean.image.listener.ImageLoadingAdapter;
import com.garvator.magicbean.util.BitmapUtils;

class ImageLoadCallback extends ImageLoadingAdapter {

    final BaseImageBubbleItem owner;

    ImageLoadCallback(BaseImageBubbleItem owner) {
        super();
        this.owner = owner;
    }

    @Override
    protected void onImageLoaded(String imageUri, View view, Bitmap bitmap) {
        // When backgroundRes is 0, no mask is applied.
        if(owner.backgroundRes != 0) {
            BitmapUtils.applyMaskedImage(owner.view.getContext(), view, bitmap, owner.backgroundRes, owner.imageWidth,owner.imageHeight);
        }

        // Replaces the placeholder mask color that bindData put behind the image.
        owner.imageView.setBackgroundColor(0xcccccc);

        owner.updateStatusPosition();
    }

    @Override
    protected void onImageLoadFailed(String imageUri, View view, String failReason) {

        owner.updateStatusPosition();

    }

}
