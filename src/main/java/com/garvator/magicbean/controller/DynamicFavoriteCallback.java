/*
 * Handles the result of a favorite request on a dynamic. On success the control gets the item with
 * the stored type; on error it shows a toast.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.CommentItem;

class DynamicFavoriteCallback implements ResultCallback<Boolean> {
    final DynamicControl control;
    final CommentItem entity;
    /**
     * The type given at construction is passed unchanged to onFavorite.
     */
    final int type;

    DynamicFavoriteCallback(DynamicControl control, CommentItem entity, int type) {
        this.control = control;
        this.entity = entity;
        this.type = type;
    }

    @Override
    public void onSuccess(Boolean data) {
        control.onFavorite(entity, type);
    }

    @Override
    public void onError(Throwable error) {
        control.onToastError(error);
    }
}
