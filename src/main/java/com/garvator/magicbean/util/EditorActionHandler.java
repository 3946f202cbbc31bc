/*
 * Editor-action listener for a TextView. On the done action or any key-down event, it hides the
 * soft keyboard and, 300 ms later, posts a KeyboardHideTask that runs the stored callback.
 */
package com.garvator.magicbean.util;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * 输入完成时隐藏键盘，并延迟通知回调
 */
class EditorActionHandler implements TextView.OnEditorActionListener {

    final ActionCallback callback;
    final EditActionBinder owner;

    EditorActionHandler(EditActionBinder owner, ActionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The event can be null, so it is checked before getAction. Any key-down event, not only
        // Enter, takes this path.
        if (actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
            KeyboardUtil.hideKeyboard(v.getContext(),v);
            // 隐藏键盘后延迟 300 毫秒再通知回调
            new Handler().postDelayed(new KeyboardHideTask(this), 300);
        }
        // Returning false leaves the action unconsumed, so the TextView's default handling still
        // runs.
        return false;
    }

}
