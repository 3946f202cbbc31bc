/*
 * ViewPager whose touch handling catches IllegalArgumentException thrown by the framework and
 * prints the stack trace instead of letting it propagate.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyViewPager extends ViewPager {
    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 拦截可能发生的异常
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // If the superclass throws, false is returned, so the event counts as not consumed.
        boolean flag = false;
        try {
            flag = super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return flag;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false on an exception means the pager does not intercept, and the gesture is
        // left to its children.
        boolean flag = false;
        try {
            flag = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return flag;
    }
}
