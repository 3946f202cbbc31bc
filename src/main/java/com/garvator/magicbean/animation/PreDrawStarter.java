/*
 * Starts the owner's animator set just before preDrawView next draws, then unregisters itself so
 * it runs once; returning false skips that frame.
 */
package com.garvator.magicbean.animation;

import android.view.ViewTreeObserver;

/*package*/ class PreDrawStarter implements ViewTreeObserver.OnPreDrawListener {

    final ViewAnimator owner;

    PreDrawStarter(ViewAnimator viewAnimator) {
        this.owner = viewAnimator;
    }

    @Override
    public boolean onPreDraw() {
        owner.animatorSet.start();
        owner.preDrawView.getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
    }
}
