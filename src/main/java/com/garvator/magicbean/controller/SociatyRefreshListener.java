/*
 * Forwards each onRefresh call to the controller's doRefresh, adding no state or checks of its
 * own.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.common.listener.RefreshListener;

class SociatyRefreshListener implements RefreshListener {

    final SociatyForActivittyController controller;


    SociatyRefreshListener(SociatyForActivittyController controller){
        this.controller=controller;
    }

    @Override
    public void onRefresh() {
        controller.doRefresh();
    }
}
