package com.garvator.magicbean.fragment;

import android.view.MotionEvent;
import android.view.View;

class ScrollTouchListener implements View.OnTouchListener {

    final BaseDetailsTopFragment fragment;

    ScrollTouchListener(BaseDetailsTopFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The touches also go to the fragment's gesture detector (DetailsTopScrollListener); the
     * scroll view still handles them.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.gestureDetector.onTouchEvent(event);
        return false;
    }
}
