package com.garvator.magicbean.pay.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garvator.magicbean.pay.BasePayImpl;

import java.util.Map;

/**
 * Pays an order with Alipay's PayTask (params subject, body, money, tradeNo and html, the URL
 * Alipay notifies). PayTask blocks, so it runs on its own thread and the answer comes back on the
 * main thread.
 */
public class AliPay extends BasePayImpl {

    @Override
    public void pay(Context context, Map<String, String> params, PayListener listener) {
        String orderInfo = "partner=\"YOUR_ALIPAY_PARTNER\""
                + "&seller_id=\"YOUR_ALIPAY_SELLER\""
                + "&out_trade_no=\"" + params.get("tradeNo") + "\""
                + "&subject=\"" + params.get("subject") + "\""
                + "&body=\"" + params.get("body") + "\""
                + "&total_fee=\"" + params.get("money") + "\""
                + "&notify_url=\"" + params.get("html") + "\""
                + "&service=\"mobile.securitypay.pay\""
                + "&payment_type=\"1\""
                + "&_input_charset=\"utf-8\"";
        new Thread(new AliPayTask((Activity) context, orderInfo, new Handler(Looper.getMainLooper()), listener)).start();
    }
}
