/*
 * Gathers float property animations for one group of views in a ViewAnimator chain. Each property
 * call adds one ObjectAnimator per view to a list that the chain reads through getAnimators when
 * it builds its AnimatorSet. setDuration returns the chain itself, so fluent calls continue at the
 * chain level.
 */
package com.garvator.magicbean.animation;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

public class AnimatorBuilder {

    private final ViewAnimator chain;
    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();
    protected boolean useDp = false;
    protected boolean started;

    public AnimatorBuilder(ViewAnimator chain, View... views){
        this.chain = chain;
        this.views = views;
    }

    /**
     * Uses the first view's screen density, so at least one view is required; with density 2.0, 8
     * dp becomes 16 px.
     */
    protected float dpToPx(float dp) {
        return dp * views[0].getContext().getResources().getDisplayMetrics().density;
    }

    protected float[] convertValues(float...values){
        float vals[] = values;
        // With useDp off, the caller's array goes to the animator unchanged; with it on, a new
        // array of converted values is built.
        if(useDp){
            vals = new float[values.length];
            for(int i=0;i<values.length;i++) vals[i] = dpToPx(values[i]);
        }
        return vals;
    }

    public AnimatorBuilder addProperty(String property, float ...vals){
        return addProperty(property, null, null, vals);
    }

    /**
     * A null duration or delay leaves the animator's own default. Each view gets its own animator,
     * so one call on two views adds two entries.
     */
    public AnimatorBuilder addProperty(String property, Integer duration, Integer delay, float ...values){
        for(View v:views){
            ObjectAnimator anim = ObjectAnimator.ofFloat(v, property, convertValues(values));
            if(duration!=null) anim.setDuration(duration.intValue());
            if(delay!=null) anim.setStartDelay(delay.intValue());
            animators.add(anim);
        }
        return this;
    }
    public AnimatorBuilder translationX(float ... vals){
        return addProperty("translationX", vals);
    }
    /**
     * Another name the callers use for translationX.
     */
    public AnimatorBuilder translate(float ... vals){
        return translationX(vals);
    }
    public AnimatorBuilder alpha(float ...vals){
        return addProperty("alpha", vals);
    }
    public AnimatorBuilder scaleX(float ...vals){
        return addProperty("scaleX", vals);
    }
    public AnimatorBuilder scaleY(float ...vals){
        return addProperty("scaleY", vals);
    }
    public AnimatorBuilder scale(float ...vals){
        scaleX(vals); scaleY(vals);
        return this;
    }
    protected List<Animator> getAnimators(){
        return animators;
    }
    public ViewAnimator setDuration(long duration){
        return chain.setDuration(duration);
    }

    public View getView(){
        return views[0];
    }
    /**
     * ViewAnimator.buildAnimatorSet checks this: if any builder reports started, the whole set
     * waits for that builder's first view's next pre-draw.
     */
    public boolean isStarted(){
        return started;
    }
}
