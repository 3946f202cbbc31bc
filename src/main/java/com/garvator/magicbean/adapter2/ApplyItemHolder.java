/*
 * Renders one gift-application row for SimpleListAdapter: an icon loaded through ImageLoader, the
 * name, a gift count, and an action label. The label's text, color and background follow the
 * item's status string. Clicks on the action label go through ApplyClickListener back into this
 * holder's dispatchEvent with code 99. The row keeps no state of its own beyond the injected views
 * and its adapter.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GameGiftStatus;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.ViewInject;

class ApplyItemHolder extends ItemClickView<GameGiftStatus> {

    final SimpleListAdapter owner;
    @ViewInject(R.id.common_list_item_avatar_iv)
    private ImageView icon;
    @ViewInject(R.id.common_list_item_name_tv)
    private TextView nameText;
    @ViewInject(R.id.common_list_item_info_tv)
    private TextView countText;
    @ViewInject(R.id.common_list_item_action_tv)
    private TextView actionText;

    public ApplyItemHolder(SimpleListAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list_item_action;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // The listener is attached when listeners are initialised and not in bindData, so binding
        // a new item never adds another listener.
        actionText.setOnClickListener(new ApplyClickListener(this));
    }

    @Override
    protected void bindData(GameGiftStatus gameGiftStatus) {
        ImageLoader.getInstance().displayImage(gameGiftStatus.getIcon(), icon, ImageOptions2.getInstance().getAvatarOptions());
        nameText.setText(gameGiftStatus.getName());
        // The default label reads "gift packs available to apply for", with the count in a colored
        // font. Status "2" overwrites it below.
        countText.setText(Html.fromHtml("可申请礼包数量：<font color=\"#fa4c48\">" + gameGiftStatus.getGiftNum() + "</font>"));
        // Status "0" to "3" map to apply, applied, approved and rejected. Any other value matches
        // no case, so the label keeps its text, color and background from the previous bind.
        switch (gameGiftStatus.getStatus()) {
            case "0"://可申请
                actionText.setText("申请");
                actionText.setTextColor(context.getResources().getColor(R.color.color_primary));
                actionText.setBackgroundResource(R.drawable.btn_list_apply_blue);
                break;
            case "1"://已申请
                actionText.setText("已申请");
                actionText.setTextColor(context.getResources().getColor(R.color.white));
                actionText.setBackgroundResource(R.drawable.btn_list_reject_yellow);
                break;
            case "2"://通过
                actionText.setText("已通过");
                actionText.setTextColor(context.getResources().getColor(R.color.white));
                actionText.setBackgroundResource(R.drawable.btn_list_confirm_green);
                // This runs after the default count label, so an approved row shows "gift packs
                // applied for" with the same count instead.
                countText.setText(Html.fromHtml("已申请礼包数量：<font color=\"#fa4c48\">" + gameGiftStatus.getGiftNum() + "</font>"));
                break;
            case "3"://拒绝
                actionText.setText("已拒绝");
                actionText.setTextColor(context.getResources().getColor(R.color.white));
                actionText.setBackgroundResource(R.drawable.btn_list_reject_red);
                break;
        }
    }
}
