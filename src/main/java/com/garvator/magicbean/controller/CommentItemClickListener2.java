/*
 * Handles item choices in a dialog for one reply under a comment, using the reply and its parent
 * comment captured at construction.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.common.navigation.ClipboardHelper;
import com.garvator.magicbean.model.CommentInfo;
import com.garvator.magicbean.model.ReplyComment;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

/**
 *  楼中楼措施点击事件
 */
class CommentItemClickListener2 implements NormalDialogImpl.OnDialogItemClickListener {

    final ReplyComment reply;

    final CommentInfo comment;

    final NewCommentController controller;

    CommentItemClickListener2(NewCommentController controller,ReplyComment reply,CommentInfo comment){
        this.controller=controller;
        this.reply=reply;
        this.comment=comment;
    }

    @Override
    public void onDialogItemClick(int which) {
        // Index 0 copies the reply text and shows a confirmation toast, and index 1 hands both
        // objects to the controller's delete; any other index does nothing.
        switch (which) {
            case 0:// 复制到剪贴板
                ClipboardHelper.copy(controller.context, reply.getContent(), "已复制到剪贴板");
                break;
            case 1:// 删除
                controller.doSonCommentDel(comment,reply);
                break;
        }
    }
}
