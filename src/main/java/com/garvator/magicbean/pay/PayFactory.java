/*
 * Starts a payment with a BasePayImpl created by reflection from a class name, making a new
 * instance for each payment.
 */
package com.garvator.magicbean.pay;

import android.content.Context;

import java.util.Map;

/**
 * Starts a payment with the BasePayImpl whose class name the caller gives.
 */
public class PayFactory {

    private static final PayFactory instance = new PayFactory();

    public static PayFactory getInstance() {
        return instance;
    }

    public void pay(String payClassName, Context context, Map<String, String> params, BasePayImpl.PayListener listener) {
        BasePayImpl payImpl;
        try {
            // Any failure, including a missing class, no no-argument constructor, or a class that
            // is not a BasePayImpl, becomes an IllegalArgumentException.
            payImpl = (BasePayImpl) Class.forName(payClassName).newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("no payment " + payClassName, e);
        }
        payImpl.pay(context, params, listener);
    }
}
