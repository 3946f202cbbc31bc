/*
 * Applies a gift detail response to GiftDetailActivity1, reached through the refresh listener that
 * started the request. It stores the detail, sets the title, shows or hides the bottom bar buttons
 * and updates the header. It then feeds the detail's hot gifts to the refresh controller as list
 * data. Errors show a toast and mark the load as failed.
 */
package com.garvator.magicbean.activity;

import android.text.TextUtils;
import android.view.View;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GiftCardDetail;

class GiftDetailRequestCallback implements ResultCallback {

    final GiftDetailRefreshListener parent;

    GiftDetailRequestCallback(GiftDetailRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object giftCardDetail) {
        bindDetail((GiftCardDetail) giftCardDetail);
    }

    @Override
    public void onError(Throwable throwable) {
        parent.activity.onToastError(throwable);
        parent.activity.getRefreshController().onLoadError(throwable);
    }

    public void bindDetail(GiftCardDetail giftCardDetail) {
        parent.activity.entity = giftCardDetail;
        parent.activity.setTitle(giftCardDetail.getName());
        // The bottom bar is visible whenever at least one of its two buttons below is visible. It
        // is GONE only when both the recharge game name and the new game id are empty.
        parent.activity.bottomBar.setVisibility(TextUtils.isEmpty(parent.activity.entity.getRechargeGameName()) && TextUtils.isEmpty(parent.activity.entity.getNewGameId()) ? View.GONE : View.VISIBLE);
        parent.activity.sale.setVisibility(TextUtils.isEmpty(parent.activity.entity.getRechargeGameName()) ? View.GONE : View.VISIBLE);
        parent.activity.download.setVisibility(TextUtils.isEmpty(parent.activity.entity.getNewGameId()) ? View.GONE : View.VISIBLE);
        parent.activity.header.update(parent.activity.entity);
        // The list rows come from the detail's hot gifts, not from a separate list request.
        parent.activity.getRefreshController().onLoadSuccess(giftCardDetail.getHotGift());
    }

}
