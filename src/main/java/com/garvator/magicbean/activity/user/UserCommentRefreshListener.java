/*
 * Page listener for the user's comments that requests the asked page.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class UserCommentRefreshListener implements PageRefreshListener {

    final UserCommentActivity activity;

    UserCommentRefreshListener(UserCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int page) {
        // A new callback per page request leads results back to this listener's activity.
        NetworkAPIFactoryImpl.getNewGameAPI().getUserComment(page, new UserCommentCallback(this));
    }
}
