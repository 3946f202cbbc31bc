/*
 * Animator listener that hides a given view once an animation ends.
 */
package com.garvator.magicbean.controller.helper;

import android.animation.Animator;
import android.view.View;

class GuideAnimatorListener implements Animator.AnimatorListener {
    final GuideHelper guideHelper;
    final View view;

    GuideAnimatorListener(GuideHelper helper, View view) {
        this.guideHelper = helper;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // GONE also removes the view from layout. Android calls onAnimationEnd after a cancel too,
        // so a cancelled fade still hides the view.
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
