/*
 * Relays child-view clicks from a comment row's view to its CommentViewHolder2, passing the view,
 * request code and payload unchanged to onItemEvent.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class CommentChildClickListener implements OnChildViewClickListener {

    final CommentViewHolder2 owner;

    CommentChildClickListener(CommentViewHolder2 host){
        this.owner = host;
    }

    @Override
    public void onChildViewClick(View v, int requestCode, Object obj) {
        owner.onItemEvent(v, requestCode, obj);
    }
}
