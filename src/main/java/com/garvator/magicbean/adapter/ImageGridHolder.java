/*
 * Draws one grid cell whose height is a third of the screen width. Position 0 shows the fixed
 * take-photo icon, and any other position loads the local file named by the item's key.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.model.CheckableItem;

import org.xutils.view.annotation.ViewInject;

class ImageGridHolder extends ItemClickView<CheckableItem> {

    final ImageGridAdapter adapter;

    @ViewInject(R.id.choose_imgs_thumb)
    private ImageView thumb;

    public ImageGridHolder(ImageGridAdapter adapter,Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sub_choose_imgs_item_normal;
    }

    @Override
    protected void bindData(CheckableItem object) {
        ViewGroup.LayoutParams lp = thumb.getLayoutParams();
        // Example: on a 1080 px wide screen each cell becomes 360 px tall.
        lp.height = DensityUtil.getScreenWidth(context) / 3;
        thumb.setLayoutParams(lp);

        if (position == 0) {
            // Cancelling the pending load stops a reused view's earlier image from overwriting the
            // fixed icon.
            ImageLoader.getInstance().cancelDisplayTask(thumb);
            thumb.setImageResource(R.mipmap.icon_take_photo_icon);        } else {
            ImageDisplay.display(thumb,"file://" + object.key);
        }

    }
}
