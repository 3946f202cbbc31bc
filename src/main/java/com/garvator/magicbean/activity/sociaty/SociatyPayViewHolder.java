/*
 * Row view for one game on the recharge screen. It binds the icon, title and channel tags, and
 * sets the recharge button's enabled state and text from the game's recharge flag. A tap on the
 * button is reported through dispatchEvent.
 */
package com.garvator.magicbean.activity.sociaty;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GameDetail2;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;
import com.garvator.magicbean.view.TipsGroupView;

import org.xutils.view.annotation.ViewInject;

class SociatyPayViewHolder extends ItemClickView<GameDetail2> {
    final SociatyPayAdapter adapter;

    public SociatyPayViewHolder(SociatyPayAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    /**
     * These fields are filled by xUtils view injection from the layout that getLayoutId returns.
     */
    @ViewInject(R.id.recharge_btn)
    private Button chargeButton;
    @ViewInject(R.id.recharge_game_icon)
    private RoundImageView avatarView;
    @ViewInject(R.id.recharge_game_title)
    private TextView titleText;
    @ViewInject(R.id.recharge_game_tips)
    private TipsGroupView tipsGroup;

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // The base listeners are set up first, then each holder gets its own button listener that
        // points back to itself.
        chargeButton.setOnClickListener(new SociatyPayChargeClickListener(SociatyPayViewHolder.this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_recharge_item;
    }

    @Override
    protected void bindData(GameDetail2 data) {
        // getGamePlatform is passed as the image URI for the icon, and the same value goes to
        // openGamePay as the platform.
        ImageLoader.getInstance().displayImage(data.getGamePlatform(), avatarView, ImageOptions2.getInstance().getLoadingOptions());
        titleText.setText(data.getGameName());
        //标签
        tipsGroup.initViews(data.getChannels(), null);
        //充值按钮
        switch (data.getRecharge()) {
            // Only "0" (disabled, "维护中") and "1" (enabled, "充值") set the button. Any other value
            // leaves the enabled state and text as last set on this button, and a null recharge
            // value would throw in the switch.
            case "0":
                chargeButton.setEnabled(false);
                chargeButton.setText("维护中");
                break;
            case "1":
                chargeButton.setEnabled(true);
                chargeButton.setText("充值");
                break;
            default:
                break;
        }
    }
};
