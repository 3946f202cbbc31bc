/*
 * Builds one cell of the details game grid from item_game_grid. The cell shows the item's icon
 * through the shared ImageLoader and its name as the title. Its avatar is made a clickable target
 * with a shared touch listener, and taps on it go to DetailsGridItemClickListener. Both
 * onInitListener and bindData use the @ViewInject fields, so they rely on the base class having
 * injected those views from getLayoutId first.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.banner.GameItemEntity;
import com.garvator.magicbean.callback.ViewTouchHelper;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.ViewInject;

/**
 * 详情Grid里面的每一项
 */
class DetailsGridViewHolder extends ItemClickView<GameItemEntity> {

    @ViewInject(R.id.avatar)
    private RoundImageView avatar;

    @ViewInject(R.id.title)
    private TextView title;

    final DetailsGridAdapter owner;

    public DetailsGridViewHolder(DetailsGridAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_game_grid;
    }

    @Override
    protected void onInitListener() {
        // The base setup runs before the avatar listeners are attached.
        super.onInitListener();
        avatar.setClickable(true);
        // The touch listener comes from ViewTouchHelper and is set alongside the click listener on
        // the same image.
        avatar.setOnTouchListener(ViewTouchHelper.getTouchListener());
        avatar.setOnClickListener(new DetailsGridItemClickListener(this));
    }

    @Override
    protected void bindData(GameItemEntity entity) {
        // Uses the loading display options; the recommend-dialog row holder uses placeholder
        // options instead.
        ImageLoader.getInstance().displayImage(entity.getIcon(), avatar, ImageOptions2.getInstance().getLoadingOptions());
        title.setText(entity.getName());
    }

}
