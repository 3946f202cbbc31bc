/*
 * Sends a praise request for the feed entry and hands the outcome to DynamicPraiseCallback.
 */
package com.garvator.magicbean.controller;

import android.view.View;

import com.garvator.magicbean.controller.action.DynamicAction;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class DynamicPraiseAction implements DynamicAction {
    final DynamicControl control;

    DynamicPraiseAction(DynamicControl control) {
        this.control = control;
    }

    @Override
    public void doAction(View view, CommentItem entity, Object object) {
        // The value sent is the entry's current getIspraise plus one, so 0 becomes 1. The same
        // number goes to the callback, so the control applies the value that was sent.
        int praiseCount = entity.getIspraise() + 1;
        NetworkAPIFactoryImpl.getDynamicAPI().doPraise(entity.getId(), praiseCount, new DynamicPraiseCallback(this, entity, praiseCount));
    }
}
