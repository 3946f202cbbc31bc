/*
 * Starts a multi-group message send from ReleaseMessageActivity when the trimmed input text is not
 * empty. It hides the keyboard and shows a loader before sending; otherwise it shows a toast
 * asking for content.
 */
package com.garvator.magicbean.activity;

import android.text.TextUtils;
import android.view.View;

import com.garvator.magicbean.util.KeyboardUtil2;

class SendClickListener implements View.OnClickListener{

    final ReleaseMessageActivity activity;

    SendClickListener(ReleaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Because the text is trimmed first, text made only of spaces counts as empty.
        if(!TextUtils.isEmpty(activity.edit.getText().toString().trim())) {
            KeyboardUtil2.hideKeyboard(activity.edit);
            activity.showLoader();
            activity.doMultiMessageSend();
        }else {
            activity.showToast("\u8bf7\u8f93\u5165\u53d1\u9001\u5185\u5bb9");
        }
    }
}
