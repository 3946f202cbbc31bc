/*
 * Dispatches row actions in the guild game list by action code. Action 0 opens the add-game edit
 * screen, 1 shows a toast, and 2 opens the two-button dialog. Action 3 starts a download for
 * logged-in users or sends others to login. The tapped row is kept in activity.item for the dialog
 * and callbacks that follow.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.activity.user.LoginActivity;
import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.model.GameDetail2;
import com.garvator.magicbean.model.GameIntro;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;

class GameItemClickListener implements ItemClickListener2 {
    final SociatyGameCtrlActivity activity;

    GameItemClickListener(SociatyGameCtrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, int action, Object v) {
        // activity.item must be set before any branch runs, because GameRemoveDialogListener and
        // GameDownloadCallback read it later.
        activity.item = (GameDetail2) activity.adapter.getItem(position);
        GameIntro bean = new GameIntro();
        // Only action 0 uses the filled bean; for action 3 it is left empty and never used.
        if (action != 3) {
            bean.setGameId(activity.item.getGameId());
            bean.setName(activity.item.getName());
            bean.setIcon(activity.item.getIcon());
        }
        switch (action) {
            case 0:
                ActivityNavigator.openSociatyTarget(activity.context, bean, activity.sociatyId, SociatyAddGameEditActivity.class);
                break;
            case 1:
                ToastUtil.show(activity.context, "排序");
                break;
            case 2:
                activity.normalDialog.showTwoDialog(activity.context, false, 0.5f);
                break;
            case 3:
                // Downloading needs a login. Without one, the user is routed to LoginActivity and
                // no request is sent.
                if (UserManager.getInstance().isLoggedIn()) {
                    activity.showLoader();
                    NetworkAPIFactoryImpl.getSociatyAPI().doDownloadGame(activity.sociatyId, activity.item.getGameId(), new GameDownloadCallback(this));
                } else {
                    activity.next(LoginActivity.class);
                }
                break;
        }
    }
}
