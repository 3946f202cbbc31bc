/*
 * Turns a long press on a comment row into event code 10 on its CommentViewHolder2.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class CommentLongClickListener2 implements View.OnLongClickListener {

    final CommentViewHolder2 owner;

    CommentLongClickListener2(CommentViewHolder2 owner){
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        owner.dispatchEvent(v, 10);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
