/*
 * Starts an automatic pull-to-refresh on the controller's frame layout when run, passing true and
 * a 2000 duration.
 */
package com.garvator.magicbean.controller.base;

class AutoRefreshLongRunnable implements Runnable {

    private final AbsListController controller;

    AutoRefreshLongRunnable(AbsListController controller){
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.ptrFrameLayout.autoRefresh(true,2000);
    }

}
