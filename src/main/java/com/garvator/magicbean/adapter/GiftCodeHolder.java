/*
 * Row for one GameGiftStatus that shows its icon, its title, the count of gifts that can be issued
 * and a CheckBox. The box's checked state mirrors the item's take flag. Presses on the box go
 * through CheckTouchListener as event 99 rather than toggling it.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GameGiftStatus;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.ViewInject;

class GiftCodeHolder extends ItemClickView<GameGiftStatus> {

    @ViewInject(R.id.icon_view)
    private ImageView iconView;

    @ViewInject(R.id.item_name)
    private TextView nameText;

    @ViewInject(R.id.count_text)
    private TextView countText;

    @ViewInject(R.id.checkBox)
    private CheckBox checkBox;

    final GiftCodeAdapter owner;

    public GiftCodeHolder(GiftCodeAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gift_code_item;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // The box does not toggle from a touch, so only bindData changes its state.
        checkBox.setOnTouchListener(new CheckTouchListener(this));
    }

    @Override
    protected void bindData(GameGiftStatus data) {
        ImageLoader.getInstance().displayImage(data.getIconUrl(), iconView, ImageOptions2.getInstance().getAvatarOptions());
        nameText.setText(data.getTitle());
        // The count is wrapped in an HTML font tag, so Html.fromHtml colors only the number.
        countText.setText(Html.fromHtml(("可发放礼包数量：<font color=\"#fa4c48\">" + data.getGiftNum() + "</font>")));
        // "0" unchecks the box and "1" checks it. Any other value leaves it as it is, and a null
        // take makes the string switch throw NullPointerException.
        switch (data.getTake()) {
            case "0":
                checkBox.setChecked(false);
                break;
            case "1":
                checkBox.setChecked(true);
                break;
        }
    }
}
