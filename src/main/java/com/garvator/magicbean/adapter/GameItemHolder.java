/*
 * List row that shows one GameItem's icon and name. A tap on the row layout goes to the holder's
 * event dispatch with code 10019.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GameItem;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

class GameItemHolder extends ItemClickView<GameItem> {

    @ViewInject(R.id.game_avatar)
    protected RoundImageView avatar;

    @ViewInject(R.id.game_name)
    protected TextView nameText;

    final GameListAdapter owner;

    public GameItemHolder(GameListAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_game_avatar_item;
    }

    @Override
    protected void bindData(GameItem data) {
        // A null item leaves the row's views unchanged.
        if (data == null) {
            return;
        }
        // The icon loads asynchronously through the shared ImageLoader, using the loading-state
        // display options.
        ImageLoader.getInstance().displayImage(data.icon, avatar, ImageOptions2.getInstance().getLoadingOptions());
        nameText.setText(data.name);
    }

    /**
     * xUtils wires this method as the click handler for each id listed in the annotation.
     */
    @Event({R.id.item_layout})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_layout:
                dispatchEvent(view, 10019);
                break;
        }
    }
}
