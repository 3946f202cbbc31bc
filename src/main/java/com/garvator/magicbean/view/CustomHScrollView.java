/*
 * Horizontal scroll view with fading edges switched off that passes touch events to a gesture
 * detector built in each constructor.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**自定义HorizontalScrollView
 */
public class CustomHScrollView extends HorizontalScrollView {
	private final static String TAG = "CustomHScrollView";
	private GestureDetector mGestureDetector;
    private View.OnTouchListener mGestureListener;

	public CustomHScrollView(Context context) {
		super(context);

		mGestureDetector = new GestureDetector(new HScrollGestureListener(this));
		setFadingEdgeLength(0);
	}

	public CustomHScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);

		mGestureDetector = new GestureDetector(new HScrollGestureListener(this));
		setFadingEdgeLength(0);
	}

	public CustomHScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		mGestureDetector = new GestureDetector(new HScrollGestureListener(this));
		setFadingEdgeLength(0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Intercepts only when both the base class and the gesture detector agree; because &&
		// short-circuits, the detector sees an event only after the base class has chosen to
		// intercept it.
		return super.onInterceptTouchEvent(ev) && mGestureDetector.onTouchEvent(ev);
	}
}
