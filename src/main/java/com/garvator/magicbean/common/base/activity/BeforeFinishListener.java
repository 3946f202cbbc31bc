/*
 * The same bridge as the fragment variant, but for BaseActivity: each finished swipe-back scroll
 * calls that activity's beforeFinish hook.
 */
package com.garvator.magicbean.common.base.activity;

import com.garvator.magicbean.common.swipeback.ScrollFinishListener;

class BeforeFinishListener implements ScrollFinishListener {

    final BaseActivity activity;

    BeforeFinishListener(BaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onScrollFinish() {
       activity.beforeFinish();
    }
}
