/*
 * Handles a gift-card result. Success closes the loader, copies the card number into the
 * activity's entity, shows the success state and refreshes GuildManager. Failure toasts the error
 * and broadcasts ACTION_UPDATE.
 */
package com.garvator.magicbean.activity;

import android.content.Intent;

import com.garvator.magicbean.cache.GuildManager;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GiftCardDetail;

class GiftDetailCallback implements ResultCallback {

    final GiftDetailActivity activity;

    public void onSuccess(Object obj) {
        onGiftLoaded((GiftCardDetail) obj);
    }

    public void onError(Throwable e) {
        activity.onToastError(e);
        activity.context.sendBroadcast(new Intent("ACTION_UPDATE"));
    }

    public void onGiftLoaded(GiftCardDetail giftcarddetail) {
        activity.closeLoader();
        // Only the card number is copied from the detail, and the activity's entity must already
        // be set.
        activity.entity.setCardno(giftcarddetail.getCardno());
        activity.setSuccessStatus();
        GuildManager.getInstance().refresh();
    }

    GiftDetailCallback(GiftDetailActivity giftdetailactivity) {
        activity = giftdetailactivity;
    }
}
