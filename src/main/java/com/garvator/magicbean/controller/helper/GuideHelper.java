/*
 * Shows a one-time guide until it is dismissed; a UserPrefs boolean stored under each key records
 * the dismissal.
 */
package com.garvator.magicbean.controller.helper;

import android.animation.ObjectAnimator;
import android.view.View;

import com.garvator.magicbean.util.UserPrefs;

public class GuideHelper {
    public void updateGuideView(String key, View guide_view) {
        if(guide_view != null){
            // This method only ever shows; a guide already dismissed keeps whatever visibility it
            // has.
            if (!UserPrefs.getBoolean2(key, false)){
                guide_view.setVisibility(View.VISIBLE);
            }
        }

    }
    public void doGuideClick(View guideLinearLayout, String key, final View guideView) {
        UserPrefs.saveBoolean(key,true);
        // Fades one view to transparent over 200 ms, after which the listener hides a view that
        // may be a different one.
        ObjectAnimator animator = ObjectAnimator.ofFloat(guideLinearLayout, View.ALPHA,0).setDuration(200);
        animator.addListener(new GuideAnimatorListener(this, guideView));
        animator.start();
    }

}
