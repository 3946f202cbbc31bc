/*
 * Clickable span over a user name inside a comment line, carrying that user's id and a colour
 * resource.
 */
package com.garvator.magicbean.adapter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.garvator.magicbean.view.dynamic.CommentTextView1;

class CommentSpan extends ClickableSpan {

    final CommentViewHolder holder;
    protected int colorRes;
    private int userId;

    public CommentSpan(CommentViewHolder holder,int colorRes, int userId) {
        this.holder=holder;
        this.colorRes = colorRes;
        this.userId = userId;
    }

    @Override
    public void onClick(View widget) {
        // While the static isLong flag set by CommentLongClickListener is true, taps on the span
        // send no 10000 event with the user id.
        if (!CommentTextView1.isLong) {
            holder.onItemEvent(widget, 10000, userId);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Colours the span from the resource id given at construction and turns off the default
        // link underline.
        super.updateDrawState(ds);
        ds.setColor(holder.getView().getResources().getColor(colorRes));
        ds.setUnderlineText(false);
    }
}
