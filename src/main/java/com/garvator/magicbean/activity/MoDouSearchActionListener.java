/*
 * Search-box action listener of MoDouGameActivity: it hides the keyboard and restarts the list
 * through the refresh controller.
 */
package com.garvator.magicbean.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.garvator.magicbean.util.KeyboardUtil2;

class MoDouSearchActionListener implements TextView.OnEditorActionListener {

    final MoDouGameActivity activity;

    MoDouSearchActionListener(MoDouGameActivity activity) {
        this.activity = activity;
    }

    /**
     * The keyboard's action key loads the list again with the search text.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Every action id takes this path; returning true marks the action as handled.
        KeyboardUtil2.hideKeyboard(activity.headerView.getEdt_search());
        activity.getRefreshController().refresh();
        return true;
    }
}
