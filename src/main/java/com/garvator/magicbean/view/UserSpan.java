package com.garvator.magicbean.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A user name inside a reply, drawn in colorRes without underline. A tap sends code 5 with the
 * user id (show that user's card).
 */
class UserSpan extends ClickableSpan {

    final NewCommentViewComment commentView;
    private final int colorRes;
    private final String uid;

    UserSpan(NewCommentViewComment commentView, int colorRes, String uid) {
        this.commentView = commentView;
        this.colorRes = colorRes;
        this.uid = uid;
    }

    @Override
    public void onClick(View widget) {
        commentView.onChildViewClick(widget, 5, uid);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(commentView.getResources().getColor(colorRes));
        ds.setUnderlineText(false);
    }
}
