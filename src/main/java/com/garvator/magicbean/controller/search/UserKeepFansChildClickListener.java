/*
 * Routes clicks on child views of a user row to the owning UserKeepFansController. The child id
 * picks either the follow or unfollow flow or the user detail page, and the row position looks up
 * the ChatUser in the controller's adapter.
 */
package com.garvator.magicbean.controller.search;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.ChatUser;

/**
 * 关注/取消关注item点击
 */
class UserKeepFansChildClickListener implements ItemClickListener2 {

    final UserKeepFansController controller;

    UserKeepFansChildClickListener(UserKeepFansController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(View target, int position, int id, Object data) {
        // Ids other than these two are ignored. position must be a valid index into
        // controller.adapter, which must be non-null here.
        switch (id) {
            case 10000:
                // follow / unfollow
                ChatUser u = controller.adapter.getItem(position);
                controller.performUser(u);
                break;
            case 10001:
                // open the user's detail page
                ActivityNavigator.openUserDetail(controller.context, controller.adapter.getItem(position).getId() + "");
                break;
            default:
                break;
        }
    }

}
