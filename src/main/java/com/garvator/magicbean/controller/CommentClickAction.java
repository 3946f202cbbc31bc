/*
 * Handles a click on a comment reply by registering the control as the comment helper's listener,
 * then opening the reply's item dialog. The dialog's last argument is true only when UserManager
 * reports the reply's id as the current user.
 */
package com.garvator.magicbean.controller;

import android.view.View;

import com.garvator.magicbean.controller.action.DynamicAction;
import com.garvator.magicbean.controller.helper.DynamicCommentHelper;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentReply;
import com.garvator.magicbean.session.UserManager;

class CommentClickAction implements DynamicAction {
    final DynamicControl control;

    CommentClickAction(DynamicControl control){
        this.control = control;
    }

    @Override
    public void doAction(View view, CommentItem entity, Object data) {
        // Any other data type, including null, is ignored, so no dialog opens.
        if(data instanceof CommentReply) {
            DynamicCommentHelper helper = DynamicCommentHelper.getInstance();
            // The listener is set on each click, before the dialog is shown.
            helper.setOnCommentListener(control);
            CommentReply comment = (CommentReply) data;
            if (UserManager.getInstance().isCurrentUser(comment.getId())) {
                helper.showItemDialog(control.context, entity, comment, true);
            } else {
                helper.showItemDialog(control.context, entity, comment, false);
            }
        }
    }
}
