/*
 * Click handler for the dynamic-message entry: opens DynamicMessageActivity, clears the unread
 * state stored for ApiKeys.uuidVariant7 in the current user's chat session database, then asks the
 * fragment to update its message display.
 */
package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.activity.DynamicMessageActivity;
import com.garvator.magicbean.chat.db.ChatSeesionDBHelper;
import com.garvator.magicbean.config.ApiKeys;
import com.garvator.magicbean.session.UserManager;

/**
 * 动态消息点击处理
 */
class DynamicMessageClickListener implements View.OnClickListener{

    final DynamicListFragment fragment;

    DynamicMessageClickListener(DynamicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.next(DynamicMessageActivity.class);
        // The helper is opened for the current user id, so the user entity must already be loaded
        // when this click happens.
        new ChatSeesionDBHelper(fragment.getActivity(), UserManager.getInstance().getUserEntity().getUserId()).clearNotRead(ApiKeys.uuidVariant7);
        fragment.updateDynamicMessage();
    }
}
