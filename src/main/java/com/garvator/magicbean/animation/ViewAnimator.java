package com.garvator.magicbean.animation;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the animators of all its builders as one set. A chained animator starts through its parent.
 */
public class ViewAnimator {

    public static AnimatorBuilder with(View ...views) {
        ViewAnimator root = new ViewAnimator();
        return root.addTarget(views);
    }

    /**
     * Add another set of views to animate together with the others in this chain.
     * @param views one or more views to animate
     * @return animator chain builder tied to these views; use to set parameters for their animations
     */
    public AnimatorBuilder addTarget(View ...views) {
        AnimatorBuilder builder = new AnimatorBuilder(this, views);
        builders.add(builder);
        return builder;
    }


    List<AnimatorBuilder> builders = new ArrayList<AnimatorBuilder>();

    Long duration = null;
    Long startDelay = null;

    Interpolator interpolator = null;

    View preDrawView = null;

    ViewAnimator next, parent = null;

    StartCallback startListener;
    EndCallback endListener;

    /**
     * If any builder reports started, the whole set waits for that view's next pre-draw instead of
     * starting at once.
     */
    protected com.nineoldandroids.animation.AnimatorSet buildAnimatorSet() {
        List<com.nineoldandroids.animation.Animator> list = new ArrayList<com.nineoldandroids.animation.Animator>();
        for(AnimatorBuilder b : builders) list.addAll(b.getAnimators());
        for(AnimatorBuilder b:builders) if(b.isStarted()) {
            // if we encounter ANY view that has started, we will start them all by view onPreDraw()
            preDrawView = b.getView();
            break;
        }

        // add all to the animatorSet
        com.nineoldandroids.animation.AnimatorSet animatorSet = new com.nineoldandroids.animation.AnimatorSet();
        animatorSet.playTogether(list);
        if (duration != null) animatorSet.setDuration(duration.longValue());
        if (startDelay != null) animatorSet.setStartDelay(startDelay.longValue());
        if(interpolator!=null) animatorSet.setInterpolator(interpolator);
        animatorSet.addListener(new AnimatorEventListener(this));
        return animatorSet;
    }

    com.nineoldandroids.animation.AnimatorSet animatorSet;


    public ViewAnimator start(){
        // A child defers to its parent, so the chain always starts from the root.
        if(parent!=null) parent.start();
        else{
            // The set is rebuilt on every start, so builder changes take effect at the next start.
            animatorSet = buildAnimatorSet();
            if(preDrawView != null) {
                preDrawView.getViewTreeObserver().addOnPreDrawListener(new PreDrawStarter(this));
            }else {
                animatorSet.start();
            }
        }

        return this;
    }

    public ViewAnimator setDuration(long duration){
        this.duration = duration;
        return this;
    }

    public ViewAnimator setInterpolator(Interpolator interpolator){
        this.interpolator = interpolator;
        return this;
    }

}
