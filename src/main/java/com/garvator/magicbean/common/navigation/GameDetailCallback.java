package com.garvator.magicbean.common.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garvator.magicbean.activity.base.BaseDetailDownloadActivity;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GameDetail;
import com.garvator.magicbean.networkapi.NetworkAPIException;

/**
 * Receives the game detail that ActivityNavigator.openGameDetail loads and opens the detail screen
 * with it. path names the caller's page for tracking; expand opens the screen on its lower page.
 */
class GameDetailCallback implements ResultCallback<GameDetail> {
    final Context context;
    final boolean expand;
    final String path;

    GameDetailCallback(Context context, boolean expand, String path) {
        this.context = context;
        this.expand = expand;
        this.path = path;
    }

    @Override
    public void onSuccess(GameDetail detail) {
        ActivityNavigator.toggleLoader(context, false);
        Intent intent = new Intent(context, BaseDetailDownloadActivity.class);
        intent.putExtra("NEW_DETAIL_ENTITY", detail);
        intent.putExtra("NEW_DETAIL_PATH", path);
        intent.putExtra("NEW_DETAIL_EXPAND", expand);
        if (!(context instanceof Activity)) {
            // a push opens it from the application, which has no task of its own
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onError(Throwable error) {
        ActivityNavigator.toggleLoader(context, false);
        ToastUtil.show(context, NetworkAPIException.formatException(error));
    }
}
