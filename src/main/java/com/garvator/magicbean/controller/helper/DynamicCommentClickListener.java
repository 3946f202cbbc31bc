/*
 * Handles a submit from the comment dialog. It sends the icon-show broadcast, dismisses the
 * helper's dialog, and builds a CommentReply from the entered text via
 * DynamicDetailHelper.createComment. It then appends the reply to the in-memory CommentItem,
 * raises its comment count, and reports the change to the helper's listener with code 10007.
 */
package com.garvator.magicbean.controller.helper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentReply;

import java.util.ArrayList;
import java.util.List;

class DynamicCommentClickListener implements OnChildViewClickListener {

    final DynamicCommentHelper commentHelper;
    final Context context;
    final int commentType;
    final String targetId;
    final CommentItem dynamic;

    DynamicCommentClickListener(DynamicCommentHelper commentHelper, Context context, int commentType, String targetId, CommentItem dynamic) {
        this.commentHelper = commentHelper;
        this.context = context;
        this.commentType = commentType;
        this.targetId = targetId;
        this.dynamic = dynamic;
    }

    @Override
    public void onChildViewClick(View childView, int action, Object o) {
        context.sendBroadcast(new Intent("DYNAMIC_RELEASE_ICON_SHOW"));
        commentHelper.dialog.dismiss();
        // The payload must be the entered text, because a non-String object throws
        // ClassCastException here.
        final String content = (String) o;
        CommentReply reply = DynamicDetailHelper.createComment(commentType, targetId, content);
        // 更新回复评论数据
        List<CommentReply> list = dynamic.getComment();
        // A null comment list is replaced by a new one, and setComment stores it back, so the item
        // holds the list either way. For example, one reply turns an ncomments of 3 into 4.
        if (list == null) {
            list = new ArrayList<CommentReply>();
        }
        list.add(reply);
        dynamic.setNcomments(dynamic.getNcomments() + 1);
        dynamic.setComment(list);
        if (commentHelper.onCommentListener != null) {
            // 动态-提交评论回调
            commentHelper.onCommentListener.onComment(10007, dynamic, reply);
        }
    }
}
