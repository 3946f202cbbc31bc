/*
 * Reloads the message list on refresh by asking the dynamic API for messages. The result goes to
 * the activity's dynamicMessageListener; no page number is passed, since this listener's onRefresh
 * has none.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class DynamicMessageRefreshListener implements RefreshListener {

    final DynamicMessageActivity activity;

    DynamicMessageRefreshListener(DynamicMessageActivity dynamicmessageactivity) {
        activity = dynamicmessageactivity;
    }

    public void onRefresh() {
        NetworkAPIFactoryImpl.getDynamicAPI().getDynamicMessage(activity.dynamicMessageListener);
    }
}
