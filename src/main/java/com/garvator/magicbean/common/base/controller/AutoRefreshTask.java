package com.garvator.magicbean.common.base.controller;

/**
 * The refresh a RefreshController starts by itself after initData.
 */
class AutoRefreshTask implements Runnable {

    final RefreshController controller;

    AutoRefreshTask(RefreshController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.autoRefresh) {
            controller.autoRefresh();
        }
    }
}
