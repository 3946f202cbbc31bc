/*
 * Renders one CheckableUser as a selectable row for SelectableListAdapter, with a round avatar
 * from the icon URL, name, type badge and a checkbox. The checkbox style depends on the adapter's
 * selectionMode. CheckTouchListener turns a press on it into event code 99. The box's checked mark
 * is set only from the item in bindData.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.CheckableUser;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.ViewInject;

/**
 * 可选中列表样式
 */
class SelectableItemHolder extends ItemClickView<CheckableUser> {

    final SelectableListAdapter owner;
    @ViewInject(R.id.common_list_item_avatar_iv)
    private RoundImageView avatar;
    @ViewInject(R.id.common_list_item_name_tv)
    private TextView nameText;
    @ViewInject(R.id.common_list_item_icon_iv)
    private ImageView typeIcon;
    @ViewInject(R.id.common_list_item_selected_cb)
    private CheckBox checkBox;

    public SelectableItemHolder(SelectableListAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list_item;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The mode is read at view init, not at bind. Mode 0 uses the single-choice drawable, and
        // every other value, including the -1 default, uses the check-box drawable.
        if (owner.selectionMode == 0) {
            checkBox.setBackgroundResource(R.drawable.common_check_single);
        } else {
            checkBox.setBackgroundResource(R.drawable.common_check_box);
        }
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // A touch listener is used instead of a click listener, so the press is reported on
        // touch-down.
        checkBox.setOnTouchListener(new CheckTouchListener(this));
    }

    @Override
    protected void bindData(CheckableUser checkableUser) {
        ImageLoader.getInstance().displayImage(checkableUser.getIcon(), avatar, ImageOptions2.getInstance().getPlaceholderOptions());
        nameText.setText(checkableUser.getName());
        // Badge choice matches ButtonItemHolder. Unknown types keep the previous badge.
        switch (checkableUser.getType()) {
            case "0":
                typeIcon.setImageResource(R.drawable.word_friend);
                break;
            case "1":
                typeIcon.setImageResource(R.drawable.word_union);
                break;
            case "2":
                typeIcon.setImageResource(R.drawable.word_group);
                break;
        }
        // The box only mirrors the model, so changing a selection means updating isChecked and
        // rebinding the row.
        checkBox.setChecked(checkableUser.isChecked());
    }
}
