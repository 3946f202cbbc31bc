/*
 * Starts an automatic pull-to-refresh on the controller's frame layout when run, passing true and
 * a shorter 1000 duration.
 */
package com.garvator.magicbean.controller.base;

class AutoRefreshShortRunnable implements Runnable{

    private final AbsListController controller;

    AutoRefreshShortRunnable(AbsListController controller){
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.ptrFrameLayout.autoRefresh(true,1000);
    }
}
