/*
 * Shows a CommentInfo as a system message row, with its nickname as the title and an overlay view
 * as the only click target this holder sets.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.CommentInfo;

import org.xutils.view.annotation.ViewInject;

class SystemMessageViewHolder extends ItemClickView<CommentInfo> {

    final MessageAdapter owner;

    @ViewInject(R.id.title)
    protected TextView titleText;
    @ViewInject(R.id.dim_mask)
    protected View clickArea;

    public SystemMessageViewHolder(MessageAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_system_message;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // Only the overlay gets this listener, so while the overlay is gone the row sends no click
        // through it.
        clickArea.setOnClickListener(new SystemMessageClickListener(this));
    }

    @Override
    protected void bindData(CommentInfo commentInfo) {
        titleText.setText(commentInfo.getNickname());
        // The liked flag controls the overlay: a liked item shows it, and any other removes it
        // from the layout.
        clickArea.setVisibility(commentInfo.isLiked() ? View.VISIBLE : View.GONE);
    }

}
