/*
 * Bridges OnChildViewClickListener to DynamicListHolder: each child click passes its view,
 * position and value unchanged to the holder's onItemEvent.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class ForwardingChildClickListener implements OnChildViewClickListener{

    final DynamicListHolder adapter;

    ForwardingChildClickListener(DynamicListHolder adapter){
        this.adapter=adapter;
    }

    @Override
    public void onChildViewClick(View view, int position, Object value) {
        adapter.onItemEvent(view,position,value);
    }
}
