/* Small replacement for the animator set of the animation library imported under shortened names as
 * com.b.a.d (no registry serves it): an android.animation.AnimatorSet that plays its animators together. */
package com.b.a;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class d extends a_2 {

    public d() {
        super(new AnimatorSet());
    }

    /** Plays all these animators at the same time. */
    public void a(Collection<a_2> animators) {
        List<Animator> list = new ArrayList<>();
        for (a_2 item : animators) list.add(item.animator);
        ((AnimatorSet) animator).playTogether(list);
    }

    /** Sets the duration of every animator in the set, in milliseconds. */
    public d b(long duration) {
        animator.setDuration(duration);
        return this;
    }

    /** Sets the interpolator of every animator in the set. */
    public void a(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
    }
}
