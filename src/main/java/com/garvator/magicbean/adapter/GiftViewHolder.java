/*
 * Shows one GameGift2 as a row with icon, game name and gift count; a click anywhere on the row
 * reaches dispatchEvent through GiftClickListener.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GameGift2;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.ViewInject;

class GiftViewHolder extends ItemClickView<GameGift2>{

    final GiftAdapter adapter;

    @ViewInject(R.id.item_view_iv_icon)private RoundImageView avatar;
    @ViewInject(R.id.item_view_title_text)private TextView titleText;
    @ViewInject(R.id.item_view_gift_num_text)private TextView rewardText;

    public GiftViewHolder(GiftAdapter adapter, Context context) {
        super(context);
        this.adapter=adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_view_special_gift_game_layout;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        view.setOnClickListener(new GiftClickListener(this));
    }

    @Override
    protected void bindData(GameGift2 item) {
        // The icon loads through Universal Image Loader with the shared ImageOptions2 loading
        // options.
        ImageLoader.getInstance().displayImage(item.getIconUrl(),avatar, ImageOptions2.getInstance().getLoadingOptions());
        titleText.setText(item.getGameName());
        // The count is wrapped in an HTML font tag so only the number is coloured #FF4200; with
        // giftNum 3 the row reads 共有礼包：3款 with the 3 in that colour.
        rewardText.setText(Html.fromHtml("共有礼包：" + "<font color=\"#FF4200\">" + item.getGiftNum() + "</font>" + "款"));
    }
}
