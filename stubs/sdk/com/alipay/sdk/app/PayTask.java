/* Stand-in for the Alipay SDK's PayTask (not served by any registry): it reaches no Alipay, so
   every payment answers resultStatus 4000, not paid. */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={4000};memo={支付宝不可用};result={}";
    }
}
