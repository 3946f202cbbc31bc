/*
 * Builds a WeChat Pay request from server-issued order fields and hands it to the SDK through
 * wxPay's api when run. Missing fields or a rejected send are only logged, and no result goes back
 * to the caller.
 */
package com.garvator.magicbean.pay.weixinpay;

import android.text.TextUtils;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.garvator.magicbean.common.navigation.Logger;

class PayRequestRunnable implements Runnable {
    final WXPay wxPay;
    final String token;
    final String prepayId;
    final String nonceStr;
    final String timeStamp;
    final String packageValue;
    final String sign;

    PayRequestRunnable(WXPay wxPay, String token, String prepayId, String nonceStr, String timeStamp, String packageValue, String sign) {
        this.wxPay = wxPay;
        this.token = token;
        this.prepayId = prepayId;
        this.nonceStr = nonceStr;
        this.timeStamp = timeStamp;
        this.packageValue = packageValue;
        this.sign = sign;
    }

    @Override
    public void run() {
        // Any one empty field among these five stops the request; TextUtils.isEmpty treats null
        // and "" alike.
        if (TextUtils.isEmpty(prepayId)
                || TextUtils.isEmpty(nonceStr)
                || TextUtils.isEmpty(timeStamp)
                || TextUtils.isEmpty(packageValue)
                || TextUtils.isEmpty(sign)) {
            Logger.error("微信支付传入参数为空");
        } else {
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = "YOUR_WECHAT_PARTNER_ID";
            req.prepayId = prepayId;
            req.nonceStr = nonceStr;
            req.timeStamp = timeStamp;
            req.packageValue = packageValue;
            req.sign = sign;
            // A false return is logged and nothing else happens: no retry and no callback.
            boolean isSuccess = wxPay.api.sendReq(req);
            if (!isSuccess) {
                Logger.error("微信支付http提交失败");
            }
        }
    }
}
