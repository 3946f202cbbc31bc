/*
 * Submits a search when the keyboard's done action or any key-down event reaches the edit field.
 * It hides the soft keyboard, then clicks the given submit view 300 ms later.
 */
package com.garvator.magicbean.util;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
            KeyboardUtil.hideSoftInput(v.getContext(), v);
            // The Handler binds to the looper of the thread that received the editor action, so
            // the delayed click runs on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    submitView.performClick();
                }
            }, 300);

        }
        // Returning false leaves the action unconsumed, so the editor still applies its default
        // handling.
        return false;
    }

    final View submitView;
    final EditActionBinder owner;

    SearchEditorActionListener(EditActionBinder owner, View view) {
        this.owner = owner;
        submitView = view;
    }
}
