/*
 * Runnable that moves the details activity's drag layout to its second top, but only when the
 * detail entity's item list holds at least one item.
 */
package com.garvator.magicbean.activity.base;

class ScrollToSecondTopTask implements Runnable{

    final BaseDetailsActivity activity;

    ScrollToSecondTopTask(BaseDetailsActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        if(activity.newDetailEntity.getItemList().size()>0){
            activity.dragLayout.goSecondTop();
        }
    }

}
