/*
 * Long-press listener that dispatches code 10013 through the holder, then sets the static
 * CommentTextView1.isLong flag that CommentSpan checks; returning true consumes the press.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

import com.garvator.magicbean.view.dynamic.CommentTextView1;

class CommentLongClickListener implements View.OnLongClickListener{

    final CommentViewHolder holder;
    CommentLongClickListener(CommentViewHolder holder){
        this.holder=holder;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.dispatchEvent(v, 10013);
        CommentTextView1.isLong = true;
        return true;
    }
}
