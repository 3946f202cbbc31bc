/*
 * Binds a GameItem into a row with its icon, name and a group of platform tags, reading the item's
 * public fields directly. The row's root view gets a PlatformClickListener that dispatches event
 * 99.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GameItem;
import com.garvator.magicbean.pay.Platform;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;
import com.garvator.magicbean.view.TipsGroupView;

import org.xutils.view.annotation.ViewInject;

public class PlatformHolder extends ItemClickView<GameItem> {

    @ViewInject(R.id.icon)
    private RoundImageView avatarView;
    @ViewInject(R.id.name)
    private TextView nameView;
    @ViewInject(R.id.platforms)
    private TipsGroupView platformsView;

    public PlatformHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_item_platform;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // The listener goes on the holder's root view, so a tap anywhere in the row counts.
        view.setOnClickListener(new PlatformClickListener(this));
    }

    @Override
    protected void bindData(GameItem item) {
        ImageLoader.getInstance().displayImage(item.icon, avatarView, ImageOptions2.getInstance().getLoadingOptions());
        nameView.setText(item.name);
        // The item's gamePlatform value is turned into display names by Platform.getNames before
        // the tag group is rebuilt, with null as the second argument.
        platformsView.initViews(Platform.getNames(item.gamePlatform), null);
    }
}
