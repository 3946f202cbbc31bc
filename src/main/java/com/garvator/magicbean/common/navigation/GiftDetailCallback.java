package com.garvator.magicbean.common.navigation;

import android.content.Context;
import android.content.Intent;

import com.garvator.magicbean.activity.GiftDetailActivity1;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GiftCardDetail;
import com.garvator.magicbean.networkapi.NetworkAPIException;

/**
 * Checks, through the detail that ActivityNavigator.openGiftDetailRemote loads, that the gift can be
 * found, then opens its detail screen with the gift's header (GiftDetailActivity1, GIFT_ID as a String).
 */
class GiftDetailCallback implements ResultCallback<GiftCardDetail> {
    final Context context;
    final String giftId;

    GiftDetailCallback(Context context, String giftId) {
        this.context = context;
        this.giftId = giftId;
    }

    @Override
    public void onSuccess(GiftCardDetail detail) {
        ActivityNavigator.toggleLoader(context, false);
        if (detail != null) {
            context.startActivity(new Intent(context, GiftDetailActivity1.class).putExtra("GIFT_ID", giftId));
        }
    }

    @Override
    public void onError(Throwable error) {
        ActivityNavigator.toggleLoader(context, false);
        ToastUtil.show(context, NetworkAPIException.formatException(error));
    }
}
