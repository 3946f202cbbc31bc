/*
 * Renders one GameGift as a gift row for RewardListAdapter, showing icon, name, remaining count
 * and a claim label. The label's enabled state and text follow the gift's take string. Clicks on
 * it go through RewardClickListener into dispatchEvent with code 99.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GameGift;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.ViewInject;

class RewardItemHolder extends ItemClickView<GameGift> {

    final RewardListAdapter owner;
    @ViewInject(R.id.common_list_item_avatar_iv)
    private ImageView icon;
    @ViewInject(R.id.common_list_item_name_tv)
    private TextView nameText;
    @ViewInject(R.id.common_list_item_info_tv)
    private TextView remainText;
    @ViewInject(R.id.common_list_item_action_tv)
    private TextView actionButton;

    public RewardItemHolder(RewardListAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        actionButton.setOnClickListener(new RewardClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list_item_action;
    }

    @Override
    protected void bindData(GameGift gameGift) {
        ImageLoader.getInstance().displayImage(gameGift.getIcon(), icon, ImageOptions2.getInstance().getAvatarOptions());
        nameText.setText(gameGift.getName());
        // A count of 5 reads "remaining: 5", with the number in a colored font.
        remainText.setText(Html.fromHtml("剩余数量：<font color=\"#fa4c48\">" + gameGift.getGiftNum() + "</font> 个"));
        // Any take value other than "0" or "1" leaves the label's enabled state and text from the
        // previous bind.
        switch (gameGift.getTake()) {
            case "0"://可领取
                // Take "0" enables the label as "claim". Take "1" disables it as "claimed". A
                // disabled view delivers no click, so a claimed gift raises no event.
                actionButton.setEnabled(true);
                actionButton.setText("领取");
                break;
            case "1"://已领取
                actionButton.setEnabled(false);
                actionButton.setText("已领取");
                break;
        }
    }
}
