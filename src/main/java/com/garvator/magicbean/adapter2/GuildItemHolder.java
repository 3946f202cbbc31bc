/*
 * Renders one guild row from a GameIntro: avatar, name, short intro, and a badge shown when the
 * user has joined. GuildListAdapter creates it. A tap on the whole row is forwarded through
 * ItemClickListener.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GameIntro;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.ViewInject;

class GuildItemHolder extends ItemClickView<GameIntro> {

    @ViewInject(R.id.img_avatar)
    private RoundImageView avatar;
    @ViewInject(R.id.tv_title)
    private TextView nameText;
    @ViewInject(R.id.tv_content)
    private TextView descText;
    @ViewInject(R.id.img_guild_joined)
    private ImageView badge;

    final GuildListAdapter adapter;

    public GuildItemHolder(GuildListAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_guild;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // The row listener is bound to this holder, so a tap reports the item the holder shows at
        // that moment.
        view.setOnClickListener(new ItemClickListener(this));
    }

    @Override
    protected void bindData(GameIntro item) {
        //头像
        ImageLoader.getInstance().displayImage(item.getIcon(), avatar,ImageOptions2.getInstance().getAvatarOptions());
        //游戏名字
        nameText.setText(item.getName());
        //游戏简介
        descText.setText(item.getBriefIntro());
        //是否已经加入
        switch (item.getHave()) {
            // getHave is switched as a string. "0" hides the badge and "1" shows it. Other values
            // match neither case and change nothing, while a null value throws
            // NullPointerException from the string switch.
            case "0":
                badge.setVisibility(View.GONE);
                break;
            case "1":
                badge.setVisibility(View.VISIBLE);
                break;
        }
    }
}
