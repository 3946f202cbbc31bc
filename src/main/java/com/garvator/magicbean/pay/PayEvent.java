package com.garvator.magicbean.pay;

/**
 * The result of a payment made in another app (WeChat), posted on the EventBus.
 */
public class PayEvent {
    private final boolean result;
    private final String msg;

    public PayEvent(boolean result) {
        this(result, "");
    }

    public PayEvent(boolean result, String msg) {
        this.result = result;
        this.msg = msg;
    }

    public boolean getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
