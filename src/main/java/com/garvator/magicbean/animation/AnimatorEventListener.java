/*
 * Ties an AnimatorSet's lifecycle to its ViewAnimator. On start it fires the owner's start
 * callback. On end it fires the end callback and then starts the next chained ViewAnimator. Cancel
 * and repeat do nothing.
 */
package com.garvator.magicbean.animation;

/*package*/ class AnimatorEventListener implements com.nineoldandroids.animation.Animator.AnimatorListener {

    final ViewAnimator owner;

    AnimatorEventListener(ViewAnimator viewAnimator) {
        this.owner = viewAnimator;
    }

    @Override
    public void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
        if(owner.startListener != null) owner.startListener.onStart();
    }
    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
        if(owner.endListener != null) owner.endListener.onEnd();
        if(owner.next != null){
            // Cleared first because start() on a node with a parent restarts the parent instead of
            // this node.
            owner.next.parent = null;
            owner.next.start();
        }
    }

    @Override
    public void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {
    }

    @Override
    public void onAnimationRepeat(com.nineoldandroids.animation.Animator animation) {
    }
}
