/*
 * Shows one comment of a MessageAdapter list inside a NewCommentView inflated from item_comment.
 * Child clicks and long presses on that view are routed back through this holder by the two
 * comment listeners, and each bind hands the whole CommentInfo to the view's update method.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.CommentInfo;
import com.garvator.magicbean.view.NewCommentView;

import org.xutils.view.annotation.ViewInject;

class CommentViewHolder2 extends ItemClickView<CommentInfo> {

    final MessageAdapter owner;

    @ViewInject(R.id.comment)
    protected NewCommentView commentView;

    public CommentViewHolder2(MessageAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        commentView.setOnChildViewClickListener(new CommentChildClickListener(this));
        commentView.setOnLongClickListener(new CommentLongClickListener2(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_comment;
    }

    @Override
    protected void bindData(CommentInfo commentInfo) {
        commentView.update(commentInfo);
    }
}
