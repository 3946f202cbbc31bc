/*
 * Handles the result of deleting a dynamic. On success it tells the control that the item changed,
 * tagged DYNAMIC_DELETE. On error the control shows it as a toast.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.CommentItem;

class DynamicDeleteCallback implements ResultCallback<Boolean> {
    final DynamicControl control;
    final CommentItem entity;

    DynamicDeleteCallback(DynamicControl control, CommentItem entity) {
        this.control = control;
        this.entity = entity;
    }

    @Override
    public void onSuccess(Boolean data) {
        // The returned Boolean is not read; any success counts as a delete.
        control.notifyChanged(entity, "DYNAMIC_DELETE");
    }

    @Override
    public void onError(Throwable error) {
        control.onToastError(error);
    }
}
