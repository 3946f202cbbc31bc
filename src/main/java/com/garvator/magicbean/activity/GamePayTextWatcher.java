/*
 * Keeps the Next button in step with the typed amount. A typed amount and a selected amount tag
 * exclude each other.
 */
package com.garvator.magicbean.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class GamePayTextWatcher implements TextWatcher {

    final GamePayActivity activity;

    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {

    }

    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {

    }

    public void afterTextChanged(Editable editable) {
        // Blank input falls back to the tag selection: Next is enabled when any tag is selected.
        if (TextUtils.isEmpty(editable.toString().trim())) {
            activity.nextButton.setEnabled(activity.payMoneyFlowLayout.getSelectedList().size() != 0);
        } else {
            // Typing an amount clears any selected amount tag.
            activity.clearMoneySelected();
            try {
                // Without a quote the minimum is 0, yet Next still stays off, because
                // orderFillEntity is null.
                float f = activity.orderFillEntity != null ? Float.parseFloat(activity.orderFillEntity.getMinMoney()) : 0.0F;
                // For example, with a minimum of "10", typing "9.5" disables Next and "10" enables
                // it if the other checks pass. Text such as "abc" throws and falls to the catch,
                // which disables it.
                activity.nextButton.setEnabled((Float.parseFloat(editable.toString().trim()) >= f) && !activity.accountHasEmpty()
                        && activity.orderFillEntity != null && !activity.showModouAccountWarning);
            } catch (NumberFormatException e) {
                activity.nextButton.setEnabled(false);
            }
        }
    }

    GamePayTextWatcher(GamePayActivity gamepayactivity) {
        activity = gamepayactivity;
    }
}
