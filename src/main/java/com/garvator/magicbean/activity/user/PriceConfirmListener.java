/*
 * Dialog listener that checks a typed pay amount and, if it parses as a number, opens the user pay
 * screen with it.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class PriceConfirmListener implements NormalDialogImpl.OnPriceClickListener {

    final UserPayListItemClickListener parent;

    PriceConfirmListener(UserPayListItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm(String result) {
        // Parsing only checks the text: for example "12.5" passes, and the original string, not
        // the float, is forwarded.
        try {
            Float.parseFloat(result);
        } catch (Exception e) {
            // Text that does not parse, or a null result, shows a toast and stops here, so no pay
            // screen opens.
            parent.activity.showToast("输入金额有误");
            return;
        }
        ActivityNavigator.openUserPay(parent.activity.context, result);
    }
}
