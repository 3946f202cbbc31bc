/*
 * Callback that shows the user center and syncs a changed bean count into the stored session user.
 * It shows the right text, content and header, sets the tip detail and hides the loader. When the
 * count differs it writes the count and rank into the session, logs in again with that object and
 * broadcasts USER_UPDATE_FOR_LEFT. It may then show a level dialog.
 */
package com.garvator.magicbean.activity.user;

import android.content.Intent;
import android.view.View;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.controller.LevelDialogController;
import com.garvator.magicbean.model.UserCenter;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.util.LevelIcons;

class UserCenterCallback implements ResultCallback {

    final UserCenterRefreshListener parent;

    UserCenterCallback(UserCenterRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object o) {
        showUserCenter((UserCenter) o);
    }

    @Override
    public void onError(Throwable throwable) {
        // The right text is hidden on error and shown again on success.
        parent.activity.rightText.setVisibility(View.INVISIBLE);
        parent.activity.onToastError(throwable);
        parent.activity.getRefreshController().showError(throwable);
    }

    public void showUserCenter(UserCenter entity) {
        parent.activity.rightText.setVisibility(View.VISIBLE);
        parent.activity.getRefreshController().getContentView().setVisibility(View.VISIBLE);
        parent.activity.userCenterHeaderView.update(entity);
        parent.activity.setTipDetail(entity.getUntakenTasks());
        parent.activity.getRefreshController().hideLoader();
        // Example: if the activity holds "10" and the result has "12", the session user gets 12
        // and the new rank; the next refresh compares equal and skips this.
        if (!parent.activity.beanNumber.equals(entity.getBeanNumber())) {
            UserInfo3 info = UserManager.getInstance().getUserEntity();
            // With no session user, beanNumber stays old, so the next refresh checks again.
            if (info != null) {
                parent.activity.beanNumber = entity.getBeanNumber();
                info.setBeanNumber(entity.getBeanNumber());
                info.setRank(entity.getRank());
                UserManager.getInstance().login(info);
                parent.activity.context.sendBroadcast(new Intent("USER_UPDATE_FOR_LEFT"));
            }
        }

        // A level dialog is shown on each successful refresh where the showBox flag parses as
        // true.
        if (LevelIcons.parseBooleanFlag(entity.getShowBox())) {
            LevelDialogController levelDialogController = new LevelDialogController(parent.activity.context);
            levelDialogController.showDialog(entity);
        }
    }
}
