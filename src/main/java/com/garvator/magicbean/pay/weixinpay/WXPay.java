package com.garvator.magicbean.pay.weixinpay;

import android.content.Context;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.garvator.magicbean.pay.BasePayImpl;

import java.util.Map;

/**
 * Hands a paid order (prepayid, noncestr, timestamp, package, sign from the server) to WeChat. The
 * result comes back through WXPayEntryActivity as a PayEvent; the listener only hears when WeChat
 * cannot take the payment.
 */
public class WXPay extends BasePayImpl {

    IWXAPI api;

    @Override
    public void pay(Context context, Map<String, String> params, PayListener listener) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled() || !api.isWXAppSupportAPI()) {
            listener.onFailed("请先安装最新版微信");
            return;
        }
        // no caller sends a "token": the server's prepay id stands for it
        new Thread(new PayRequestRunnable(this, params.get("token"), params.get("prepayid"), params.get("noncestr"),
                params.get("timestamp"), params.get("package"), params.get("sign"))).start();
    }
}
