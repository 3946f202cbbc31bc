/*
 * Hides the soft keyboard whenever the attached view is touched. Returning false leaves the event
 * unconsumed, so the view still gets its normal touch handling.
 */
package com.garvator.magicbean.activity.user;

import android.view.MotionEvent;
import android.view.View;

import com.garvator.magicbean.util.KeyboardUtil;

class SearchTouchListener implements View.OnTouchListener {

    final SearchActivity activity;

    SearchTouchListener(SearchActivity searchActivity) {
        activity = searchActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        KeyboardUtil.hideSoftKeyboard(activity.context, v);
        return false;
    }
}
