/*
 * Callback that shows the account screen from a UserInfo3 result and stores that result on the
 * activity.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.UserInfo3;

class UserAccountCallback implements ResultCallback {

    final UserAccountRefreshListener parent;

    UserAccountCallback(UserAccountRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object o) {
        showAccount((UserInfo3) o);
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors are shown both in the refresh controller and as a toast.
        parent.activity.getRefreshController().showError(throwable);
        parent.activity.onToastError(throwable);
    }

    public void showAccount(UserInfo3 info) {
        // The content view is made visible and the loader hidden before the fields are filled.
        parent.activity.getRefreshController().getContentView().setVisibility(View.VISIBLE);
        parent.activity.getRefreshController().hideLoader();
        // The activity keeps this object in entity for later use.
        parent.activity.entity = info;
        // Concatenation with an empty String turns the money value into text before setText.
        parent.activity.doubi.setText(info.getMoney() + "");
        parent.activity.moneyText.setText(info.getStock());
        parent.activity.modouMoney.setText(info.getBalance());
    }
}
