/*
 * Handles the reply to the gift-claim request that GiftTakeClickListener starts. On success it
 * stores the returned card number in the header's data and redraws the header; on failure it
 * either opens phone binding or shows the formatted error as a toast.
 */
package com.garvator.magicbean.view;

import com.garvator.magicbean.activity.user.MobileBandActivity;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.model.GiftCardDetail;
import com.garvator.magicbean.networkapi.NetworkAPIException;

/**
 * 礼包反馈界面对象
 */
class GiftTakeCallback implements ResultCallback<GiftCardDetail> {
    final GiftTakeClickListener listener;

    GiftTakeCallback(GiftTakeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(GiftCardDetail result) {
        this.onGiftTaken(result);
    }

    @Override
    public void onError(Throwable ex) {
        // Only a failure with exactly this message opens MobileBandActivity; every other error
        // becomes a toast.
        if ("请先绑定手机号".equals(ex.getMessage())) {
            ActivityNavigator.launchActivity(listener.headerView.context, MobileBandActivity.class);
        } else {
            ToastUtil.show(listener.headerView.getContext(), NetworkAPIException.formatException(ex));
        }
    }

    public void onGiftTaken(GiftCardDetail gift) {
        listener.headerView.data.setCardno(gift.getCardno());
        listener.headerView.update(listener.headerView.data);
    }

}
