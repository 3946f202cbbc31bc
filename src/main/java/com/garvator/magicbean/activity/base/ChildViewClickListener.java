/*
 * Passes clicks on child views of chat items, together with their action and data, straight to the
 * helper's chat input helper.
 */
package com.garvator.magicbean.activity.base;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class ChildViewClickListener implements OnChildViewClickListener {
    final BaseChatActivity activity;

    ChildViewClickListener(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildViewClick(View childView, int action, Object obj) {
        activity.helper.getChatInputHelper().onChildViewClick(childView, action, obj);
    }
}
