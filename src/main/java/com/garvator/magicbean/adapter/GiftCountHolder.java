/*
 * Binds a GameGiftStatus into a row showing the game icon, its name and how many gift packs it
 * has, and reports taps on the row container as event 99 through dispatchEvent. Views and the
 * click handler are wired by xUtils annotations.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GameGiftStatus;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

class GiftCountHolder extends ItemClickView<GameGiftStatus> {
    final GiftListAdapter adapter;

    @ViewInject(R.id.icon)
    private RoundImageView iconView;
    @ViewInject(R.id.name)
    private TextView nameView;
    @ViewInject(R.id.hint)
    private TextView countView;

    public GiftCountHolder(GiftListAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_item_gift_count;
    }

    @Event({R.id.container})
    private void click(View v) {
        dispatchEvent(v, 99);
    }

    @Override
    protected void bindData(GameGiftStatus item) {
        ImageLoader.getInstance().displayImage(item.getIcon(), iconView, ImageOptions2.getInstance().getAvatarOptions());
        nameView.setText(item.getName());
        // The count sits in a red font tag and is parsed as HTML; a gift number of 5 reads as
        // 共有礼包：5 款 with only the 5 colored.
        countView.setText(Html.fromHtml("共有礼包：<font color=\"#fa4c48\">" + item.getGiftNum() +
                "</font> 款"));
    }
}
