/*
 * Runs the Alipay SDK's pay call in run(), pulls the resultStatus and memo fields out of the
 * returned answer with field(), and posts the outcome to the given Handler. The listener is
 * therefore called on the handler's thread, not on the thread that ran the task.
 */
package com.garvator.magicbean.pay.alipay;

import android.app.Activity;
import android.os.Handler;

import com.alipay.sdk.app.PayTask;
import com.garvator.magicbean.pay.BasePayImpl;

/**
 * Runs PayTask and reads its answer "resultStatus={..};memo={..};result={..}": 9000 paid, 8000
 * paid but still being confirmed, anything else not paid (memo says why).
 */
class AliPayTask implements Runnable {
    final Activity activity;
    final String orderInfo;
    final Handler handler;
    final BasePayImpl.PayListener listener;

    AliPayTask(Activity activity, String orderInfo, Handler handler, BasePayImpl.PayListener listener) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void run() {
        // pay() returns only when the payment flow has ended, so run() is meant for a worker
        // thread.
        String answer = new PayTask(activity).pay(orderInfo, true);
        final String status = field(answer, "resultStatus");
        final String memo = field(answer, "memo");
        // status and memo are final locals so the posted Runnable can capture them.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if ("9000".equals(status)) {
                    listener.onSuccess();
                } else if ("8000".equals(status)) {
                    listener.onChecking();
                } else {
                    listener.onFailed(memo);
                }
            }
        });
    }

    /**
     * Splits on ';' and takes the part shaped "key={...}". For example, key "resultStatus" (12
     * chars) and part "resultStatus={9000}" (19 chars) give substring(14, 18), which is "9000".
     */
    static String field(String answer, String key) {
        for (String part : answer.split(";")) {
            if (part.startsWith(key + "={") && part.endsWith("}")) {
                return part.substring(key.length() + 2, part.length() - 1);
            }
        }
        // A missing key gives an empty string rather than null, which lands in the onFailed
        // branch.
        return "";
    }
}
