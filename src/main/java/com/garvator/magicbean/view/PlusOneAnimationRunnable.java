package com.garvator.magicbean.view;

import android.view.View;

/**
 * The "+1" over a PK game rises by its own height while fading out, then is hidden and put back.
 */
class PlusOneAnimationRunnable implements Runnable {

    final NewPKGameView pkGameView;

    PlusOneAnimationRunnable(NewPKGameView pkGameView) {
        this.pkGameView = pkGameView;
    }

    @Override
    public void run() {
        final View plus = pkGameView.tv_plus1;
        plus.setAlpha(1f);
        plus.setTranslationY(0);
        plus.animate().translationY(-plus.getHeight()).alpha(0f).setDuration(800).withEndAction(new Runnable() {
            @Override
            public void run() {
                plus.setVisibility(View.INVISIBLE);
                plus.setTranslationY(0);
                plus.setAlpha(1f);
            }
        }).start();
    }
}
