/*
 * Page listener for another user's home page that requests that user's news for the asked page.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class TaHomeRefreshListener implements PageRefreshListener {

    final TaHomeActivity activity;

    TaHomeRefreshListener(TaHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int page) {
        // The numeric user id is turned into a String; results go to the activity's shared
        // dynamicAPIListener.
        NetworkAPIFactoryImpl.getUserAPI().getUserNews("" + activity.userId, page, activity.dynamicAPIListener);
    }
}
