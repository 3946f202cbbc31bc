/*
 * Handles the user-center result requested by UserCenterRefreshListener. It shows the content
 * view, updates the header and task tips, ends the load, syncs the bean number and rank into the
 * stored user, and may open the level dialog. On failure it shows a toast and reports the error to
 * the controller.
 */
package com.garvator.magicbean.fragment;

import android.content.Intent;
import android.view.View;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.controller.LevelDialogController;
import com.garvator.magicbean.model.UserCenter;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.util.LevelIcons;

class UserCenterDataCallback implements ResultCallback {
    final UserCenterRefreshListener parent;

    UserCenterDataCallback(UserCenterRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data) {
        handleUserCenter((UserCenter) data);
    }

    @Override
    public void onError(Throwable e) {
        parent.fragment.onToastError(e);
        parent.fragment.getRefreshController().onLoadError(e);
    }

    public void handleUserCenter(UserCenter entity) {
        parent.fragment.getRefreshController().getContentView().setVisibility(View.VISIBLE);
        parent.fragment.userCenterHeaderView.update(entity);
        parent.fragment.setTipDetail(entity.getUntakenTasks());
        parent.fragment.getRefreshController().onLoadComplete();

        //不同
        if (!parent.fragment.beanNumber.equals(entity.getBeanNumber())) {
            UserInfo3 user = UserManager.getInstance().getUserEntity();
            if (user != null) {
                parent.fragment.beanNumber = entity.getBeanNumber();
                user.setBeanNumber(entity.getBeanNumber());
                user.setRank(entity.getRank());
                UserManager.getInstance().login(user);
                parent.fragment.context.sendBroadcast(new Intent("USER_UPDATE_FOR_LEFT"));
            }
        }
        // The level dialog opens when LevelIcons.parseBooleanFlag accepts showBox.
        if (LevelIcons.parseBooleanFlag(entity.getShowBox())) {
            new LevelDialogController(parent.fragment.context).showDialog(entity);
        }
    }
}
