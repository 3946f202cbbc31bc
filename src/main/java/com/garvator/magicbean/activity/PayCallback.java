/*
 * Fills PayActivity when its payment data arrives. It sets the list divider, updates the header
 * view with the whole HomeWithMyGames object, and hands that object's game list to the refresh
 * controller. On error it notifies the controller first, then shows a toast.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.HomeWithMyGames;

class PayCallback implements ResultCallback{

    final PayActivity activity;

    PayCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        handlePayInfo((HomeWithMyGames) data);
    }

    public void handlePayInfo(HomeWithMyGames homeWithMyGames){
        // Resources.getDrawable on a color resource returns a ColorDrawable filled with that
        // color.
        activity.listView.setDivider(activity.getResources().getDrawable(R.color.pay_list_divider));
        // The height is in pixels, so the divider is one pixel tall at every screen density.
        activity.listView.setDividerHeight(1);
        activity.headView.update(homeWithMyGames);
        activity.getRefreshController().onLoadSuccess(homeWithMyGames.getGameList());
    }

    @Override
    public void onError(Throwable throwable) {
        activity.getRefreshController().onLoadError(throwable);
        activity.onToastError(throwable);
    }
}
