package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.InviteInfo;

class InviteUrlCallback implements ResultCallback<InviteInfo> {

    final MyInvitationCodeActivity activity;

    InviteUrlCallback(MyInvitationCodeActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the activity text and the reward period, then draws the QR code of the invite url.
     */
    @Override
    public void onSuccess(InviteInfo info) {
        activity.closeLoader();
        activity.entity = info;
        activity.incentive.setText(info.getActivity());
        activity.time.setText(info.getSpread());
        activity.qr();
    }

    @Override
    public void onError(Throwable error) {
        activity.closeLoader();
        activity.onToastError(error);
    }
}
