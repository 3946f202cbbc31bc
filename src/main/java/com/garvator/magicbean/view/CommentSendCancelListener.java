/*
 * Closes the owner's comment input dialog on click, without calling send or changing the edited
 * text.
 */
package com.garvator.magicbean.view;

import android.view.View;

class CommentSendCancelListener implements View.OnClickListener {

    final BaseCommentSendView owner;

    CommentSendCancelListener(BaseCommentSendView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dialogBuilder.dismiss();
    }
}
