/*
 * Renders one UserStats record as a guild row for GuildRecordListAdapter, showing icon, name,
 * chairman, member count and guild ID, each with a fixed Chinese label. The whole item view is
 * clickable and reports code 99 through GuildClickListener.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.RecyclerItemHolder;
import com.garvator.magicbean.model.UserStats;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.ViewInject;

/**
 * 公会记录列表样式
 */
class GuildItemHolder2 extends RecyclerItemHolder<UserStats> {

    @ViewInject(R.id.common_list_item_avatar_iv)
    private ImageView icon;
    @ViewInject(R.id.common_list_item_name_tv)
    private TextView nameText;
    @ViewInject(R.id.guild_item_chairman_tv)
    private TextView chairmanText;
    @ViewInject(R.id.guild_item_count_tv)
    private TextView countText;
    @ViewInject(R.id.guild_item_id_tv)
    private TextView idText;
    final GuildRecordListAdapter owner;

    public GuildItemHolder2(GuildRecordListAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.guild_record_item;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // The listener is placed on itemView, so tapping anywhere on the record triggers it.
        itemView.setOnClickListener(new GuildClickListener(this));
    }

    @Override
    protected void bindData(UserStats userStats) {
        ImageLoader.getInstance().displayImage(userStats.getIcon(), icon, ImageOptions2.getInstance().getAvatarOptions());
        nameText.setText(userStats.getName());
        // The "chairman:" label and the name use two different font colors, both built with HTML
        // font tags into one Spanned.
        chairmanText.setText(Html.fromHtml("<font color=\"#9e9e9e\">会长：</font><font color=\"#FA5436\">" + userStats.getChairman() + "</font>"));
        // Uses plain concatenation. A count of 12 shows as "members: 12", and an ID of 7 below
        // shows as "guild ID: 7".
        countText.setText("人数：" + userStats.getUserNum());
        idText.setText("公会ID：" + userStats.getId());
    }
}
