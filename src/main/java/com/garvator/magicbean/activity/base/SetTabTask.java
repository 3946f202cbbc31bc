/*
 * Runnable that selects the tab at the index fixed at construction and then animates the title for
 * that same index.
 */
package com.garvator.magicbean.activity.base;

class SetTabTask implements Runnable{

    final BaseTabActivity activity;
    final int index;

    SetTabTask(BaseTabActivity activity,int index){
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        activity.tab.setCurrentTab(index);
        activity.setTitleWithAnimator(index);
    }

}
