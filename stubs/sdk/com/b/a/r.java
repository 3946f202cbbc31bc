/* Small replacement for the property animator of the animation library imported under shortened names as
 * com.b.a.r (no registry serves it): an android.animation.ObjectAnimator over a named float property. */
package com.b.a;

import android.animation.ObjectAnimator;

public class r extends a_2 {

    private r(ObjectAnimator animator) {
        super(animator);
    }

    /** Animates the target's float property (e.g. "alpha", "translationX") through the values. */
    public static r a(Object target, String propertyName, float... values) {
        return new r(ObjectAnimator.ofFloat(target, propertyName, values));
    }

    /** Sets the duration in milliseconds. */
    public r a(long duration) {
        animator.setDuration(duration);
        return this;
    }

    /** Sets the delay before start, in milliseconds. */
    public void b(long startDelay) {
        animator.setStartDelay(startDelay);
    }
}
