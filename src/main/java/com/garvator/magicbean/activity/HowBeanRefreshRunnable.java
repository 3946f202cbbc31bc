/*
 * When run, ends the refresh state of the HowBeanActivity reached through the listener that
 * scheduled it.
 */
package com.garvator.magicbean.activity;

class HowBeanRefreshRunnable implements Runnable {

    final HowBeanRefreshListener parent;

    HowBeanRefreshRunnable(HowBeanRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.getRefreshController().finishRefresh();
    }
}
