package com.garvator.magicbean.pay;

import android.content.Context;

import java.util.Map;

/**
 * One way of paying (Alipay, WeChat). pay starts the payment with the order's params and tells the
 * listener how it ends, or, for WeChat, the result comes back as a PayEvent.
 */
public abstract class BasePayImpl {

    public abstract void pay(Context context, Map<String, String> params, PayListener listener);

    public interface PayListener {
        /**
         * Paid, but the payment provider still confirms it.
         */
        void onChecking();

        void onSuccess();

        void onFailed(String msg);
    }
}
