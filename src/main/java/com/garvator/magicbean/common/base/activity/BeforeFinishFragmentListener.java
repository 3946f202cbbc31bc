/*
 * Forwards the swipe-back layout's scroll-finish callback to the owning BaseFragmentActivity's
 * beforeFinish. BaseFragmentActivity.initListener installs it.
 */
package com.garvator.magicbean.common.base.activity;

import com.garvator.magicbean.common.swipeback.ScrollFinishListener;

class BeforeFinishFragmentListener implements ScrollFinishListener {

    final BaseFragmentActivity activity;

    BeforeFinishFragmentListener(BaseFragmentActivity activity){
        this.activity = activity;
    }

    @Override
    public void onScrollFinish() {
       activity.beforeFinish();
    }
}
