/*
 * Fills the user card with the loaded profile and hides its loader. On error it shows a toast and
 * closes the card, so a failed card does not stay open.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.UserProfile2;

class UserCardLoadCallback implements ResultCallback<UserProfile2> {
    final UserCardController controller;

    UserCardLoadCallback(UserCardController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(UserProfile2 data) {
        controller.userCardView.update(data);
        controller.userCardView.closerLoader();
    }

    @Override
    public void onError(Throwable error) {
        controller.onToastError(error);
        controller.dismissDialog();
    }
}
