/*
 * Raw-typed result callback for the pay page. It casts the result to HomeWithMyGames, updates the
 * head view with it and passes the result's game list to the refresh controller; errors go to the
 * controller and then to a toast.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.HomeWithMyGames;

class PayOrderCallback implements ResultCallback {

    final PayFragment fragment;

    PayOrderCallback(PayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // The raw ResultCallback delivers an Object, so a result of any other type fails here with
        // ClassCastException.
        handlePayInfo((HomeWithMyGames) data);
    }

    /**
     * The head shows the banners and the user's games, the list the recharge games.
     */
    public void handlePayInfo(HomeWithMyGames homeWithMyGames) {
        fragment.headView.update(homeWithMyGames);
        fragment.getRefreshController().onLoadSuccess(homeWithMyGames.getGameList());
    }

    @Override
    public void onError(Throwable throwable) {
        fragment.getRefreshController().onLoadError(throwable);
        fragment.onToastError(throwable);
    }
}
