/*
 * Routes page refreshes for the detail screen. Page 1 reloads the whole dynamic through the
 * dynamic API, with the result going to the activity's detail listener; any other page number
 * fetches only further comments.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class DynamicDetailRefreshListener implements PageRefreshListener {

    final DynamicDetailActivity activity;

    DynamicDetailRefreshListener(DynamicDetailActivity dynamicdetailactivity) {
        activity = dynamicdetailactivity;
    }

    public void onRefresh(int i) {
        // The detail result carries the first comment page (see DynamicDetailCallback), so
        // comments are requested separately only from page 2 on.
        if (i == 1) {
            NetworkAPIFactoryImpl.getDynamicAPI().getDetail(activity.dynamicId, activity.dynamicDetailListener);
        } else {
            activity.getComments(i);
        }
    }
}
