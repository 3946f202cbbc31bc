/*
 * On click, calls ActivityNavigator.openSociatyMaster with the owner's unionId and fromId. It does
 * nothing when unionId is null or empty.
 */
package com.garvator.magicbean.chat.bubble;

import android.text.TextUtils;
import android.view.View;

import com.garvator.magicbean.common.navigation.ActivityNavigator;

class BubbleLinkClickListener implements View.OnClickListener {

    final BaseChatMsgHolder owner;

    BubbleLinkClickListener(BaseChatMsgHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if(!TextUtils.isEmpty(owner.unionId)) {
            ActivityNavigator.openSociatyMaster(owner.getView().getContext(), owner.unionId, owner.fromId);
        }
    }
}
