/*
 * Answers each refresh of HowBeanActivity by posting a HowBeanRefreshRunnable on a new Handler. A
 * Handler built with no arguments is bound to the calling thread's looper, so the runnable runs
 * later on that thread.
 */
package com.garvator.magicbean.activity;

import android.os.Handler;

import com.garvator.magicbean.common.listener.RefreshListener;

class HowBeanRefreshListener implements RefreshListener {

    final HowBeanActivity activity;

    HowBeanRefreshListener(HowBeanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // 假加载：延迟后直接结束刷新
        new Handler().postDelayed(new HowBeanRefreshRunnable(HowBeanRefreshListener.this), 200);
    }

}
