/*
 * Runs the delayed load for the expandable list controller by asking its data source to reload.
 */
package com.garvator.magicbean.controller.base;

class ExpandableListLoadRunnable implements Runnable {

    private final ExpandableListController controller;

    ExpandableListLoadRunnable(ExpandableListController controller){
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.onExpandableListControllerListener.reload();
    }
}
