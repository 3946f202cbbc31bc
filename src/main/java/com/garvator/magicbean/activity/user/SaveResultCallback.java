/*
 * Finishes the profile save. On success it hides the loader, closes the screen, merges session
 * fields into the edited entity, stores it as the logged-in user, broadcasts USER_UPDATE and shows
 * a toast. On error it only shows a toast. It reaches the activity through SaveRunnable and then
 * SaveClickListener.
 */
package com.garvator.magicbean.activity.user;

import android.content.Intent;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.session.UserManager;

class SaveResultCallback implements ResultCallback {
    final SaveRunnable owner;

    SaveResultCallback(SaveRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        handleSaveResult((Boolean) data);
    }

    @Override
    public void onError(Throwable error) {
        owner.owner.activity.onToastError(error);
    }

    public void handleSaveResult(Boolean result) {
        owner.owner.activity.closeLoader();
        owner.owner.activity.finish();
        // The union, icon, token, bean number and rank all come from the current session user, so
        // the stored entity keeps those values instead of the ones loaded on the edit screen.
        owner.owner.activity.userEntity.setUnion(UserManager.getInstance()
            .getUserEntity().getUnion());
        owner.owner.activity.userEntity.setIcon(UserManager.getInstance()
            .getUserEntity().getIcon());
        owner.owner.activity.userEntity.setToken(UserManager.getInstance()
            .getUserEntity().getToken());
        owner.owner.activity.userEntity.setBeanNumber(UserManager
            .getInstance().getUserEntity().getBeanNumber());
        owner.owner.activity.userEntity.setRank(UserManager.getInstance()
            .getUserEntity().getRank());
        UserManager.getInstance().login(
            owner.owner.activity.userEntity);
        owner.owner.activity.context.sendBroadcast(new Intent(
            "USER_UPDATE"));
        owner.owner.activity.showToast("保存成功");
    }
}
