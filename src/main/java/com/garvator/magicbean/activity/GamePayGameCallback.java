/*
 * Fills the game-pay screen from a game lookup. The first returned game supplies the icon,
 * platform list, download id and cash-back flag. An empty or null result hides the content and
 * toasts a not-found message containing the game name. It also installs the platform row's click
 * listener, which opens a dialog over the platforms array built here.
 */
package com.garvator.magicbean.activity;

import android.text.TextUtils;
import android.view.View;

import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.model.GameItem;
import com.garvator.magicbean.pay.Platform;
import com.garvator.magicbean.util.ImageOptionsProvider;

import org.xutils.x;

import java.util.List;

class GamePayGameCallback implements ResultCallback {

    final GamePayBaseActivity activity;

    public void onSuccess(Object obj) {
        showGameInfo((List<GameItem>) obj);
    }

    public void showGameInfo(List<GameItem> list) {
        activity.closeLoader();
        // Only the first game is used, even if several are returned.
        if (list != null && list.size() > 0) {
            activity.contentView.setVisibility(View.VISIBLE);
            GameItem gameitem = (GameItem) list.get(0);
            // The last tracking argument depends on cashBack being exactly "0"; any other value,
            // including null, counts as the other case.
            EventTracker.trackEventWithArgs(activity.context, "\u8FDB\u5165\u6E38\u620F\u5145\u503C\u9875\u9762", true,
                    EventTracker.EVENT_PARAM, activity.gameNameInfo, "0".equals(gameitem.cashBack) ? "\u4E0D\u8FD4\u73B0\u6E38\u620F" : "\u8FD4\u73B0\u6E38\u620F");
            activity.gameIconInfo = gameitem.icon;
            List list1 = Platform.getNames(gameitem.gamePlatform);
            // The platform names become the array that the platform dialog later indexes by the
            // selected position.
            activity.platforms = (String[]) list1.toArray(new String[list1.size()]);
            // The first platform is preselected. With no platforms, gamePlatformInfo keeps its
            // earlier value and swithPlatform is not called.
            if (activity.platforms.length > 0) {
                activity.gamePlatformInfo = Platform.getValue(activity.platforms[0]);
                activity.swithPlatform();
            }
            x.image().bind(activity.gameIcon, activity.gameIconInfo, ImageOptionsProvider.getInstance().createImageOptions());
            activity.newGameId = gameitem.newGameId;
            // The download button is only made visible here, never hidden, so an empty newGameId
            // leaves it as it was.
            if (!TextUtils.isEmpty(activity.newGameId)) {
                activity.gameDownloadBtn.setVisibility(View.VISIBLE);
            }
            // Promotion visibility is decided by an exact "1"; for example, "0" or null hides it.
            activity.gamePromotion.setVisibility("1".equals(gameitem.cashBack) ? View.VISIBLE : View.GONE);
            activity.gamePlatformOption.setOnChildViewClickListener(new GamePayPlatformClickListener(this));
        } else {
            // Hiding the content keeps the form out of reach when no game matched.
            activity.contentView.setVisibility(View.GONE);
            ToastUtil.show(activity.context, (new StringBuilder()).append("\u672A\u627E\u5230\u3010 ").append(activity.gameNameInfo).append(
                    "\u3011").toString());
        }
    }

    public void onError(Throwable e) {
        activity.onToastError(e);
    }

    GamePayGameCallback(GamePayBaseActivity gamepaybaseactivity) {
        activity = gamepaybaseactivity;
    }
}
