package com.garvator.magicbean.view;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

/**
 * When the screenshots have turned back to 0 degrees, fans them out again; the end of that fan
 * clears the reseting flag.
 */
class ResetSetListener implements ViewPropertyAnimatorListener {

    final BaseDetailsHeaderView headerView;

    ResetSetListener(BaseDetailsHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        headerView.anim();
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
