/*
 * Reacts to a choice in the payment method dialog. It dismisses the dialog, records the chosen
 * method as a payType string on the activity's payOrderItemEntity, sends an analytics event about
 * the order, and then starts payment through doOrderPay.
 */
package com.garvator.magicbean.activity.pay;

import com.garvator.magicbean.callback.IndexChangeListener;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.pay.AccountType;
import com.garvator.magicbean.pay.Platform;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class PayMethodSelectListener implements IndexChangeListener {
    final OrderDetailActivity activity;
    final NormalDialogImpl dialog;

    PayMethodSelectListener(OrderDetailActivity activity, NormalDialogImpl dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onIndexChanged(int index) {
        dialog.dismiss();
        // Indexes 0 to 4 each map to one fixed payType string; for example, index 3 sets "card".
        // Any other index matches no case and leaves payType as it was, so the event and the
        // payment use the earlier value.
        switch (index) {
            case 0:
                activity.payOrderItemEntity.payType = "user";
                break;
            case 1:
                activity.payOrderItemEntity.payType = "alipay";
                break;
            case 2:
                activity.payOrderItemEntity.payType = "wechat";
                break;
            case 3:
                activity.payOrderItemEntity.payType = "card";
                break;
            case 4:
                activity.payOrderItemEntity.payType = "balance";
                break;
        }
        // The event carries the payType, the pay category, the platform name, the account type
        // name, the game, server and goods title, and the order number.
        EventTracker.trackEventWithArgs(activity.context, "选择支付方式", true,
                activity.payOrderItemEntity.payType,
                EventTracker.PAY_CATEGORY,
                Platform.getName(activity.payOrderItemEntity.gamePlatform),
                AccountType.getName(activity.payOrderItemEntity.accountType),
                activity.payOrderItemEntity != null ? activity.payOrderItemEntity.gameName : "",
                activity.payOrderItemEntity.serverName,
                activity.payOrderItemEntity.goodsTitle,
                activity.payOrderItemEntity.orderNo);
        // Payment starts even when the index matched no case.
        activity.doOrderPay();
    }
}
