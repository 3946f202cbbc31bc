/*
 * Renders one selectable member row under a group: avatar, name, zone, user count, and a checkbox
 * that reflects the item's pinned flag. The checkbox listener and the whole-row listener both call
 * dispatchClick with the same arguments. The receiver can tell them apart only by the view it is
 * handed.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemEventView;
import com.garvator.magicbean.model.GroupDetail;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.ViewInject;

class ExpandableMemberChildHolder extends ItemEventView<GroupDetail> {

    @ViewInject(R.id.img_avatar)
    private RoundImageView avatar;
    @ViewInject(R.id.tv_title)
    private TextView nameText;
    @ViewInject(R.id.tv_subtitle)
    private TextView descText;
    @ViewInject(R.id.tv_info)
    private TextView infoText;
    @ViewInject(R.id.iv_check)
    private CheckBox checkBox;

    final ExpandableMemberAdapter adapter;

    public ExpandableMemberChildHolder(ExpandableMemberAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }


    @Override
    protected void onInitListener() {
        super.onInitListener();
        // Each listener keeps a reference to this holder and reads its position fields at the
        // moment of the click.
        checkBox.setOnClickListener(new ExpandableCheckListener(this));
        view.setOnClickListener(new ExpandableItemClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_select_member;
    }

    @Override
    protected void bindData(GroupDetail item) {
        // The avatar loads asynchronously through the shared ImageLoader with the avatar display
        // options.
        ImageLoader.getInstance().displayImage(item.getIcon(), avatar,ImageOptions2.getInstance().getAvatarOptions());
        nameText.setText(item.getName());
        descText.setText(item.getZone());
        infoText.setText(item.getUserNum());
        // The checkbox state comes from isPinned, so each bind resets it from the model rather
        // than from any earlier tap.
        checkBox.setChecked(item.isPinned());
    }
}
