/*
 * Applies an order quote to the pay form. On success it stores the discount info, refreshes the
 * discount display, enables Next only for a non-empty account with valid money, and limits the
 * amount field to between the quote's minimum and 10,000,000. On failure it restores the previous
 * account name, disables Next and clears the stored quote.
 */
package com.garvator.magicbean.activity;

import android.text.InputFilter;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.DiscountInfo;

class GamePayOrderCallback implements ResultCallback {

    final GamePayBaseActivity activity;

    public void onSuccess(Object obj) {
        onOrderFilled((DiscountInfo) obj);
    }

    public void onError(Throwable e) {
        // This one server message is matched by exact text and raises the warning (with the link
        // to register) instead of a toast.
        if ("此用户名未注册为平台账号".equals(e.getMessage())) {
            activity.closeLoader();
            activity.showModouAccountWarning = true;
            activity.showShowModouAccountWarning();
        } else {
            activity.onToastError(e);
        }
        // Resetting the account text and clearing orderFillEntity after any error keeps later
        // checks, such as GamePayTextWatcher's, from enabling Next against a stale quote.
        activity.gameAccountEditText.setText(activity.oldAccountNameInfo);
        activity.nextButton.setEnabled(false);
        activity.orderFillEntity = null;
    }

    public void onOrderFilled(DiscountInfo discountinfo) {
        activity.closeLoader();
        activity.orderFillEntity = discountinfo;
        activity.changeDiscountStatus();
        activity.nextButton.setEnabled(!activity.accountHasEmpty() && activity.validMoney());
        // getMinMoney must parse as a float, or this throws; for example, "10" sets the range 10
        // to 10000000.
        activity.inputFilter.setLimited(Float.parseFloat(discountinfo.getMinMoney()), 10000000F);
        InputFilter ainputfilter[] = { activity.inputFilter };
        activity.payMoneyCount.setFilters(ainputfilter);
    }

    GamePayOrderCallback(GamePayBaseActivity gamepaybaseactivity) {
        activity = gamepaybaseactivity;
    }
}
