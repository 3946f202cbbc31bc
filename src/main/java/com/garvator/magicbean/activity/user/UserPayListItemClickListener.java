/*
 * Click handler for the pay amount list: the entry equal to the last amount opens a custom price
 * dialog, and any other opens the pay screen directly.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class UserPayListItemClickListener implements ItemClickListener2 {

    final UserPayListActivity activity;

    UserPayListItemClickListener(UserPayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int pos, int id, Object obj) {
        // Example: with five amounts, position 4 opens the dialog, and position 1 opens pay with
        // MONEY[1].
        if (UserPayListActivity.MONEY[pos].equals(UserPayListActivity.MONEY[UserPayListActivity.MONEY.length - 1])) {
            NormalDialogImpl d = new NormalDialogImpl(activity.context);
            d.setOnPriceClickListener(new PriceConfirmListener(this));
            // The dialog gets the minimum amount from the USER_MINMONEY intent extra;
            // PriceConfirmListener checks what is typed.
            d.showPriceDialog(activity.context, activity.getIntent().getStringExtra("USER_MINMONEY"));
        } else {
            ActivityNavigator.openUserPay(activity.context, UserPayListActivity.MONEY[pos]);
        }
    }
}
