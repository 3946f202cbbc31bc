/*
 * Shows one UnionStats entry as a row with a round icon, name, union count and user count, and is
 * used by GuildListAdapter2. Unlike the other holders here, it keeps no adapter reference. The
 * whole item view is clickable and reports code 99 through ContentClickListener.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.RecyclerItemHolder;
import com.garvator.magicbean.model.UnionStats;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.ViewInject;

public class ContentItemHolder extends RecyclerItemHolder<UnionStats> {

    @ViewInject(R.id.common_list_item_avatar_iv)
    private RoundImageView avatar;
    @ViewInject(R.id.common_list_item_name_tv)
    private TextView nameText;
    @ViewInject(R.id.guild_item_count_tv)
    private TextView infoText;
    @ViewInject(R.id.common_list_item_count_tv)
    private TextView countText;

    public ContentItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list_item_right;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // The listener sits on itemView, so a tap anywhere on the row counts, not just on one
        // child view.
        itemView.setOnClickListener(new ContentClickListener(this));
    }

    @Override
    protected void bindData(UnionStats unionStats) {
        ImageLoader.getInstance().displayImage(unionStats.getIcon(), avatar, ImageOptions2.getInstance().getLoadingOptions());
        nameText.setText(unionStats.getName());
        // The union count goes into the view with the guild count id, and the user count into the
        // list-item count view.
        infoText.setText(unionStats.getUnionNum());
        countText.setText(unionStats.getUserNum());
    }
}
