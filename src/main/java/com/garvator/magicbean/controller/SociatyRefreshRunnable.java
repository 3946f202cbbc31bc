/*
 * Calls refresh on the controller's inner list controller whenever this runnable is run.
 */
package com.garvator.magicbean.controller;

class SociatyRefreshRunnable implements Runnable {

    final SociatyForActivittyController controller;


    SociatyRefreshRunnable(SociatyForActivittyController controller){
        this.controller=controller;
    }

    @Override
    public void run() {
        controller.controller.refresh();
    }
}
