/*
 * Callback that turns a created order into an AliPay payment, with parameters built by the
 * activity and results handled by UserPayResultListener.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.model.OrderInfo;
import com.garvator.magicbean.pay.PayFactory;
import com.garvator.magicbean.pay.alipay.AliPay;

class UserPayCallback implements ResultCallback {

    final UserPayActivity activity;

    UserPayCallback(UserPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        startPay((OrderInfo) o);
    }

    public void startPay(OrderInfo entity) {
        // Logs the order's text form before the payment starts.
        Logger.info("success-->" + entity.toString());
        // The pay implementation is chosen by AliPay's class name through PayFactory.
        PayFactory.getInstance().pay(AliPay.class.getName(), activity.context, activity.makeParams(entity), new UserPayResultListener(this));
    }

    @Override
    public void onError(Throwable throwable) {
        activity.onToastError(throwable);
    }

}
