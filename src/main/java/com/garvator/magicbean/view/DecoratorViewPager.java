package com.garvator.magicbean.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * ViewPager that keeps its touches from the enclosing scrolling parent given to
 * setNestedpParent, so a swipe pages it instead of scrolling that parent.
 */
public class DecoratorViewPager extends ViewPager {

    private ViewGroup nestedpParent;

    public DecoratorViewPager(Context context) {
        super(context);
    }

    public DecoratorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNestedpParent(ViewGroup nestedpParent) {
        this.nestedpParent = nestedpParent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (nestedpParent != null) {
            nestedpParent.requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
