/*
 * Slides a view vertically using translationY. slideIn returns it to 0 over 300 ms, and slideOut
 * moves it up by its own height over 200 ms. Each method first cancels a running animation in the
 * other direction and starts from the current offset, so reversing mid-slide continues from where
 * the view is.
 */
package com.garvator.magicbean.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SlideAnimator {

	private AnimatorSet showAnimator;
	private AnimatorSet hideAnimator;
	private View view;
	
	public SlideAnimator(View view) {
		this.view = view;
	}
	
	public void slideIn() {
		if(hideAnimator != null && hideAnimator.isRunning()) {
			hideAnimator.cancel();
		}
			
		// A call while the same slide is already running is ignored rather than restarted.
		if(showAnimator == null || !showAnimator.isRunning()) {
			showAnimator = new AnimatorSet();
			ObjectAnimator o1 = ObjectAnimator.ofFloat(view,
					View.TRANSLATION_Y, view.getTranslationY(), 0f);

			List<Animator> lists = new ArrayList<Animator>();
			lists.add(o1);
			showAnimator.setDuration(300);
			showAnimator.playTogether(lists);
			showAnimator.start();
		}
		
	}
	
	public void slideOut() {
		if(showAnimator != null && showAnimator.isRunning()) {
			showAnimator.cancel();
		}
			
		if(hideAnimator == null || !hideAnimator.isRunning()) {
			hideAnimator = new AnimatorSet();
			// Uses the current height; before layout this is 0, so slideOut leaves the view in
			// place.
			ObjectAnimator o1 = ObjectAnimator.ofFloat(view,
					View.TRANSLATION_Y, view.getTranslationY(), -(view.getHeight()));

			List<Animator> lists = new ArrayList<Animator>();
			lists.add(o1);
			hideAnimator.setDuration(200);
			hideAnimator.playTogether(lists);
			hideAnimator.start();
		}
	}
	
}
