/*
 * Click listener on a comment's text view that forwards each click to the holder's dispatchEvent
 * with code 10005.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class CommentClickListener implements View.OnClickListener{

    final CommentViewHolder holder;
    CommentClickListener(CommentViewHolder holder){
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchEvent(v, 10005);
    }
}
