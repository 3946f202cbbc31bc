/*
 * Receives the result of a gift card detail load for GiftDetailActivity. On success it reveals the
 * root layout, closes the loader, stores the detail on the activity, binds it and animates the
 * card number in. On error the activity shows a toast.
 */
package com.garvator.magicbean.activity;

import android.text.TextUtils;
import android.view.View;

import com.garvator.magicbean.animation.ViewAnimator;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.GiftCardDetail;

class GiftDetailLoadCallback implements ResultCallback {

    final GiftDetailActivity activity;

    GiftDetailLoadCallback(GiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object giftCardDetail) {
        bindGift((GiftCardDetail) giftCardDetail);
    }

    @Override
    public void onError(Throwable throwable) {
        activity.onToastError(throwable);
    }

    public void bindGift(GiftCardDetail giftCardDetail) {
        activity.rootLayout.setVisibility(View.VISIBLE);
        activity.closeLoader();
        // The detail must be stored on the activity before the lines below, because they read it
        // back through activity.entity.
        activity.entity = giftCardDetail;
        activity.takeGift.setText(TextUtils.isEmpty(activity.entity.getCardno()) ? "" : "");
        // With no card number the code area is INVISIBLE rather than GONE, so it still keeps its
        // space in the layout.
        activity.codeLayout.setVisibility(TextUtils.isEmpty(activity.entity.getCardno()) ? View.INVISIBLE : View.VISIBLE);
        activity.setData(activity.entity);
        // Slides the card number label and value in from past the right screen edge, offset
        // further by the label's measured width, while fading alpha from 0 to 1.
        ViewAnimator.with(activity.cardno_tv, activity.cardno).translate(DensityUtil.getScreenWidth(activity.context) + activity.cardno_tv.getMeasuredWidth(), 0f).alpha(0, 1).setDuration(500).start();
    }

}
