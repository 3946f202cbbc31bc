/*
 * Ties one animated danmu view to its entity. When the animation starts, the entity is stamped
 * with the current time in milliseconds. When it ends, the view's animation is cleared and the
 * view is removed from the AnimationDanmuView. Cancel and repeat do nothing, but a cancelled
 * Animator still reports end, so removal happens then too.
 */
package com.garvator.magicbean.view.danmu;

import android.animation.Animator;
import android.view.View;

import com.garvator.magicbean.model.danmu.DanmuEntity;

/**
 * 动画监听
 */
class DanmuAnimatorListener implements Animator.AnimatorListener {

    final AnimationDanmuView view;

    final DanmuEntity danmuItem;

    final View itemView;

    DanmuAnimatorListener(AnimationDanmuView animationDanmuView, DanmuEntity danmuEntity, View animatedView) {
        view = animationDanmuView;
        danmuItem = danmuEntity;
        itemView = animatedView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        danmuItem.setTime(System.currentTimeMillis());
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        itemView.clearAnimation();
        view.removeView(itemView);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

}
