/*
 * Forwards each refresh request from the refresh controller to BigBookGameActivity, whose
 * doRefresh method does the actual reload.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.RefreshListener;

class BigBookRefreshListener implements RefreshListener {

    final BigBookGameActivity activity;

    BigBookRefreshListener(BigBookGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.doRefresh();
    }

}
