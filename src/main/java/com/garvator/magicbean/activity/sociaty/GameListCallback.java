/*
 * Receives one page of games for the add-game screen and hands it to the refresh controller after
 * passing it through the activity's searchHelper. Errors are shown as a toast and reported to the
 * controller as a load error. It reaches the activity only through the GameListRefreshListener2
 * that created it.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GameIntro;

import java.util.List;

class GameListCallback implements ResultCallback<List<GameIntro>>{
    final GameListRefreshListener2 listener;

    GameListCallback(GameListRefreshListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(List<GameIntro> result) {
        showGameList(result);
    }

    @Override
    public void onError(Throwable err) {
        listener.activity.onToastError(err);
        listener.activity.getRefreshController().onLoadError(err);
    }
    public void showGameList(List<GameIntro> result) {
        // Only a non-empty page makes the search view visible. A null or empty result leaves its
        // visibility as it was and never hides it.
        if(result !=null && result.size() > 0){
            listener.activity.search_view.setVisibility(View.VISIBLE);
        }
        // This runs for null and empty results too, so the controller is told the load finished in
        // every success case.
        listener.activity.getRefreshController().onLoadSuccess(listener.activity.searchHelper.getDealContactDatas(result));
    }
}
