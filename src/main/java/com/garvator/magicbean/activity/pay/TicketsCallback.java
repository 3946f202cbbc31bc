/*
 * Receives the ticket list for PayResultActivity. It closes the loader, passes a non-empty list to
 * showTicket, and then calls updateResultInfo so the flags that showTicket set are read. On error
 * it only shows a toast.
 */
package com.garvator.magicbean.activity.pay;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.PriceSource;

import java.util.List;

class TicketsCallback implements ResultCallback {
    final PayResultActivity activity;

    TicketsCallback(PayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleTickets((List<PriceSource>) result);
    }

    @Override
    public void onError(Throwable ex) {
        activity.onToastError(ex);
    }

    public void handleTickets(List<PriceSource> result) {
        activity.closeLoader();
        if (result.size() != 0) {
            activity.showTicket(result);
        }
        activity.updateResultInfo();
    }
}
