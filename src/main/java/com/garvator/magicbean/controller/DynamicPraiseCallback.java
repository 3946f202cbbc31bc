/*
 * Receives the outcome of the praise request. On success it applies the praise count to the entry
 * through the control, and on failure it shows the error through onToastError.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.CommentItem;

class DynamicPraiseCallback implements ResultCallback {
    final DynamicPraiseAction praiseAction;
    final CommentItem entity;
    final int praiseCount;

    DynamicPraiseCallback(DynamicPraiseAction praiseAction, CommentItem entity, int praiseCount) {
        this.praiseAction = praiseAction;
        this.entity = entity;
        this.praiseCount = praiseCount;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to Boolean, so a result of any other type throws ClassCastException
        // here.
        handlePraise((Boolean) result);
    }

    @Override
    public void onError(Throwable t) {
        praiseAction.control.onToastError(t);
    }

    public void handlePraise(Boolean result) {
        // Applies the count that was computed before the request was sent.
        praiseAction.control.doPraise(entity, praiseCount);
    }
}
