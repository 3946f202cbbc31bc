/*
 * Routes clicks from a comment list to NewCommentController, picking the action by the type code
 * and reading the comment at the clicked position from its adapter. The meaning of obj depends on
 * type: a TextView for votes, a ReplyComment for replies and child comments, and a user id String
 * for user cards. Types with no case do nothing.
 */
package com.garvator.magicbean.controller;

import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.model.CommentInfo;
import com.garvator.magicbean.model.ReplyComment;

class CommentItemClickListener implements ItemClickListener2 {

    CommentItemClickListener(NewCommentController controller) {
        this.controller = controller;
    }

    final NewCommentController controller;

    @Override
    public void onItemClick(View view, int position, int type, Object obj) {
        // Fetched before the switch, so every type reads the adapter at position, including types
        // that never use the comment.
        CommentInfo info = controller.adapter.getItem(position);
        switch (type) {
            // 评论点击
            case 0:
                controller.doRushComent("");
                break;
            // 顶踩点击
            case 3:
                controller.doNice(info, (TextView) obj);
                break;
            // 点击评论内容
            case 4:
                // Tapping the comment body replies to the comment itself, so a fresh ReplyComment
                // carries only the comment's id.
                ReplyComment reply = new ReplyComment();
                reply.setId(info.getId());
                controller.doComment(info, reply);
                break;
            //回复我的点击
            case 6:
                controller.doComment(info, (ReplyComment) obj);
                break;
            //展开、折叠子评论
            case 7:
                controller.getSonCommentMore(info);
                // Redraws the list after the child comments of this comment are expanded or
                // collapsed.
                controller.adapter.notifyDataSetChanged();
                break;
            //点击子评论内容、评论名称
            case 8:
                controller.showDialog(info, (ReplyComment) obj);
                break;
            // 点击用户名片
            case 5:
                // A new UserCardController is built on every click, and each shows its own dialog
                // for the id passed in obj.
                UserCardController userCardController = new UserCardController(controller.context);
                userCardController.showDialog((String) obj);
                break;
            // 点击评论头像
            case 9:
                //默认传递评论者id
                String uid = info.getUid();
                UserCardController tmp = new UserCardController(controller.context);
                tmp.showDialog(uid);
                break;
            // Opens the controller's dialog for its detail entity together with this comment.
            case 10:
                controller.showDialog(controller.newDetailEntity, info);
                break;
        }

    }
}
