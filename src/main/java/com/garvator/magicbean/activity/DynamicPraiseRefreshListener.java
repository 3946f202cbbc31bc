/*
 * Binds one dynamic id at construction and, for every requested page number, asks the praise
 * activity to load that page of praises for that id.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.PageRefreshListener;

class DynamicPraiseRefreshListener implements PageRefreshListener {

    final String dynamicId;
    final DynamicAllPraiseActivity activity;

    DynamicPraiseRefreshListener(DynamicAllPraiseActivity dynamicallpraiseactivity, String s) {
        activity = dynamicallpraiseactivity;
        dynamicId = s;
    }

    public void onRefresh(int i) {
        activity.getDynamicPraiseMoreInfo(i, dynamicId);
    }
}
