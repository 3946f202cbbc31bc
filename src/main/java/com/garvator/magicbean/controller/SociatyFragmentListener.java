/*
 * Turns each refresh request from a RefreshListener source into a call to
 * SociatyForFragmentController.doRefresh.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.common.listener.RefreshListener;

class SociatyFragmentListener implements RefreshListener {

    final SociatyForFragmentController controller;

    SociatyFragmentListener(SociatyForFragmentController controller) {
        this.controller = controller;
    }

    @Override
    public void onRefresh() {
        controller.doRefresh();
    }
}
