/*
 * Handles the two buttons of a payment confirmation dialog on the order detail screen. The payNow
 * flag, fixed at construction, chooses the branch. With payNow, the first button cancels the order
 * and the second pays it. Without it, the first button closes every screen except the main one and
 * the second submits the order.
 */
package com.garvator.magicbean.activity.pay;

import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class PayConfirmDialogListener implements NormalDialogImpl.OnTwoButtonClickListener {
    final OrderDetailActivity activity;
    final boolean payNow;
    final String newWay;

    PayConfirmDialogListener(OrderDetailActivity activity, boolean payNow, String newWay) {
        this.activity = activity;
        this.payNow = payNow;
        this.newWay = newWay;
    }

    @Override
    public void onFirstButtonClick() {
        if (payNow) {
            activity.doOrderCancel();
        } else {
            ActivityNavigator.finishAllExceptMain();
        }
    }

    @Override
    public void onSecondButtonClick() {
        // The confirmed way is stored before paying or submitting, so both calls send it.
        activity.payOrderItemEntity.way = newWay;
        // Logs the amount and discount that the following pay or submit call will use.
        Logger.log("new payMoney:" + activity.payOrderItemEntity.payMoney + "\n new discount:"
                + activity.payOrderItemEntity.discount);
        if (payNow) {
            activity.doOrderPay();
        } else {
            activity.doOrderSubmit();
        }
    }
}
