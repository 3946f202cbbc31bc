/*
 * Holds the user and action type from an unfollow confirmation dialog, and on the dialog's second
 * button sends that request through the controller with keep set to false.
 */
package com.garvator.magicbean.controller.search;

import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl.OnTwoButtonClickListener;

/**
 * 取消关注确认框监听
 */
class KeepConfirmListener implements OnTwoButtonClickListener {

    final UserKeepFansController controller;

    final ChatUser user;

    final int action;

    KeepConfirmListener(UserKeepFansController controller, ChatUser u, int type) {
        this.controller = controller;
        this.user = u;
        this.action = type;
    }

    /**
     * The first button sends no request, so cancelling leaves the relation unchanged.
     */
    @Override
    public void onFirstButtonClick() {

    }

    @Override
    public void onSecondButtonClick() {
        controller.performKeep(user, action, false);
    }

}
