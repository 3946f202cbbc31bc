/*
 * Clickable span for highlighted text inside a comment. A tap reports event code 10000 with the
 * span's index to the DynamicCommentView, and drawing uses a colour resource with no underline.
 */
package com.garvator.magicbean.view.dynamic;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class CommentClickableSpan extends ClickableSpan {
    final DynamicCommentView commentView;
    protected int colorRes;

    private int index;

    public CommentClickableSpan(DynamicCommentView commentView, int colorRes, int index) {
        this.commentView = commentView;
        this.colorRes = colorRes;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // CommentTextView.isLong is a shared static flag that CommentLongClickListener raises
        // after a long press; while it is true, span taps are dropped so a long press is not also
        // counted as a span click.
        if (!CommentTextView.isLong) {
            commentView.onChildViewClick(view, 10000, index);
        }
    }

    /**
     * 改变高亮文字的颜色
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // colorRes is a resource id, resolved through the root view's Resources each time the span
        // is drawn.
        ds.setColor(commentView.getRootView().getResources().getColor(colorRes));
        ds.setUnderlineText(false);
    }
}
