/*
 * Handles the comment menu dialog. Item 0 copies the comment text to the clipboard and shows a
 * message, and item 1 asks the controller to delete the comment under the given GameDetail. Other
 * indexes do nothing.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.common.navigation.ClipboardHelper;
import com.garvator.magicbean.model.CommentInfo;
import com.garvator.magicbean.model.GameDetail;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class CommentMenuClickListener implements NormalDialogImpl.OnDialogItemClickListener {
    CommentMenuClickListener(NewCommentController controller, CommentInfo comment, GameDetail reply) {
        this.controller = controller;
        this.comment = comment;
        this.reply = reply;
    }

    final NewCommentController controller;
    final CommentInfo comment;
    /**
     * Passed to doCommentDel together with the comment; the copy item does not use it.
     */
    final GameDetail reply;

    @Override
    public void onDialogItemClick(int index) {
        switch (index) {
            case 0:// 复制
                ClipboardHelper.copy(controller.context, comment.getContent(), "已复制到剪贴板");
                break;
            case 1:// 删除
                controller.doCommentDel(reply, comment);
                break;
        }
    }
}
