/*
 * Acts on the menu for an existing comment. Position 0 reports code 10009 with the comment's note.
 * Position 1 reports code 10010 with the comment itself, but only while the helper's items list
 * has more than one entry. Nothing is reported when the helper has no listener.
 */
package com.garvator.magicbean.controller.helper;

import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentReply;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class DynamicCommentDialogListener implements NormalDialogImpl.OnDialogItemClickListener {

    final DynamicCommentHelper commentHelper;
    final CommentItem dynamic;
    final CommentReply comment;

    DynamicCommentDialogListener(DynamicCommentHelper commentHelper, CommentItem dynamic, CommentReply comment) {
        this.commentHelper = commentHelper;
        this.dynamic = dynamic;
        this.comment = comment;
    }

    @Override
    public void onDialogItemClick(int itemPos) {
        if (commentHelper.onCommentListener != null) {
            if (itemPos == 0) {
                commentHelper.onCommentListener.onComment(
                        10009,
                        dynamic, comment.getNote());
            }
            // With one item or fewer, position 1 is ignored even if it arrives.
            if (commentHelper.items.size() > 1 && itemPos == 1) {
                commentHelper.onCommentListener.onComment(
                        10010,
                        dynamic, comment);
            }
        }
    }
}
