/*
 * Member row in a SortableGroupAdapter list that shows an icon, name, zone and user number, with a
 * handle button at its side. The adapter's viewType decides the handle's image in onInitView and
 * whether touching the handle starts a drag. Clicking the handle sends event code 2.
 */
package com.garvator.magicbean.ui.item;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.RecyclerItemHolder;
import com.garvator.magicbean.model.GroupDetail;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.ViewInject;

class GroupMemberHolder extends RecyclerItemHolder<GroupDetail> {
    @ViewInject(R.id.icon)
    private RoundImageView iconView;
    @ViewInject(R.id.name)
    private TextView nameView;
    @ViewInject(R.id.tv_player)
    private TextView introView;
    @ViewInject(R.id.tv_total_num)
    private TextView statusView;

    @ViewInject(R.id.iv_drag)
    private ImageButton dragHandle;

    /**
     * The owning adapter. onInitView and GroupMemberTouchListener read its viewType and
     * dragListener.
     */
    final SortableGroupAdapter parentAdapter;

    public GroupMemberHolder(SortableGroupAdapter parentAdapter, Context context) {
        super(context);
        this.parentAdapter = parentAdapter;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // viewType 0 means not editable, so the handle shows a star; any other value shows the
        // drag selector. bindData does not touch this image.
        if(parentAdapter.viewType == 0) {
            dragHandle.setImageResource(R.mipmap.ic_star);
        } else {
            dragHandle.setImageResource(R.mipmap.drag_handle_selector);
        }
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        dragHandle.setOnClickListener(new GroupMemberClickListener(this));
        dragHandle.setOnTouchListener(new GroupMemberTouchListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_group_member;
    }

    @Override
    protected void bindData(GroupDetail article) {
        ImageLoader.getInstance().displayImage(article.getIcon(), iconView, ImageOptions2.getInstance().getAvatarOptions());
        nameView.setText(article.getName());
        introView.setText(article.getZone());
        statusView.setText(article.getUserNum());
    }
}
