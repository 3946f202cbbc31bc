package com.garvator.magicbean.activity;

import android.text.Editable;
import android.text.TextWatcher;

class AccountTextWatcher implements TextWatcher {

    final GamePayActivity activity;

    AccountTextWatcher(GamePayActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    /**
     * Keeps accountNameInfo in step with the field. Another account than the one of the last
     * order request drops that request's "not registered" warning.
     */
    public void afterTextChanged(Editable editable) {
        activity.accountNameInfo = editable.toString().trim();
        if (!activity.accountNameInfo.equals(activity.oldAccountNameInfo)) {
            activity.showModouAccountWarning = false;
        }
    }
}
