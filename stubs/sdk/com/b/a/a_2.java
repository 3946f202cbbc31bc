/* Small replacement for the animator base of the animation library imported under shortened names as
 * com.b.a.a_2 (no registry serves it): wraps an android.animation.Animator, which does the work. */
package com.b.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public abstract class a_2 {

    final Animator animator;

    a_2(Animator animator) {
        this.animator = animator;
    }

    /** Starts the animation. */
    public void a() {
        animator.start();
    }

    /** Adds a listener that hears start, end and cancel, each with this animator. */
    public void a(final b_2 listener) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.a(a_2.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.b(a_2.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.c(a_2.this);
            }
        });
    }
}
