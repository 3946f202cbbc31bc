/*
 * Hides the soft keyboard for the activity's search field on every editor action, whatever the
 * action id.
 */
package com.garvator.magicbean.activity.base;

import android.view.KeyEvent;
import android.widget.TextView;

import com.garvator.magicbean.util.KeyboardUtil;

class SearchEditorActionListener implements TextView.OnEditorActionListener{

    final BaseSearchListViewActivity activity;

    SearchEditorActionListener(BaseSearchListViewActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        KeyboardUtil.hideKeyboard(activity.context, activity.search);
        // Returning false leaves the action unconsumed, so the text view's default handling still
        // runs.
        return false;
    }

}
