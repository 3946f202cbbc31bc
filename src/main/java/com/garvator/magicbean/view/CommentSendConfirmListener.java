/*
 * On click, sends the comment only when the owner's canSend flag is set, and dismisses the dialog
 * before calling send.
 */
package com.garvator.magicbean.view;

import android.view.View;

class CommentSendConfirmListener implements View.OnClickListener {

    final BaseCommentSendView owner;

    CommentSendConfirmListener(BaseCommentSendView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.canSend) {
            owner.dialogBuilder.dismiss();
            owner.send();
        }
    }
}
