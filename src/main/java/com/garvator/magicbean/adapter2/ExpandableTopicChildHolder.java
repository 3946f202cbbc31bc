/*
 * Renders one group entry under a topic with the shared item_base_list layout: icon, name, zone,
 * user count and a joined status label. The layout is adjusted once in onInitView. bindData then
 * only fills in values. A tap on the row is reported through ExpandableTopicClickListener.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemEventView;
import com.garvator.magicbean.model.GroupMember;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.ViewInject;

class ExpandableTopicChildHolder extends ItemEventView<GroupMember> {

    @ViewInject(R.id.img_avatar)
    private RoundImageView avatar;
    @ViewInject(R.id.tv_title)
    private TextView nameText;
    @ViewInject(R.id.tv_subtitle)
    private TextView descText;
    @ViewInject(R.id.tv_info)
    private TextView infoText;
    @ViewInject(R.id.tv_status)
    private TextView statusText;
    @ViewInject(R.id.view_divider)
    private View divider;

    final ExpandableTopicAdapter adapter;

    public ExpandableTopicChildHolder(ExpandableTopicAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Hides the divider and shows the status label. bindData never touches either view's
        // visibility, so this setup holds for every item bound to the holder.
        divider.setVisibility(View.GONE);
        statusText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // The whole row is the only click target here.
        view.setOnClickListener(new ExpandableTopicClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_base_list;
    }

    @Override
    protected void bindData(GroupMember item) {
        // The icon loads asynchronously through the shared ImageLoader using the avatar options.
        ImageLoader.getInstance().displayImage(item.getIcon(), avatar,ImageOptions2.getInstance().getAvatarOptions());
        nameText.setText(item.getName());
        descText.setText(item.getZone());
        infoText.setText(item.getUserNum());
        // A join flag of "0" shows 未加入. Any other value, null included, shows 已加入: the
        // literal-first equals returns false for null instead of throwing.
        statusText.setText("0".equals(item.getJoinFlag()) ? "未加入" : "已加入");
    }
}
