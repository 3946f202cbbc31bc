/*
 * Page listener for the user's own home page that sets its empty view and requests the user's news
 * for the asked page.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.emptyview.EmptyViewEntityUtil;

class UserHomeRefreshListener implements PageRefreshListener {

    final UserHomeActivity activity;

    UserHomeRefreshListener(UserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int page) {
        // The empty view is set before each request, so an empty result shows the user dynamic
        // empty view.
        activity.getRefreshController().setEmptyView(EmptyViewEntityUtil.getInstance().getUserDynamicList());
        // Results go to the activity's shared dynamicAPIListener.
        NetworkAPIFactoryImpl.getUserAPI().getMyNews(page, activity.dynamicAPIListener);
    }
}
