package com.garvator.magicbean.controller;

import com.garvator.magicbean.view.UserCardView;

/**
 * A tap above the card, beside the avatar, closes it.
 */
class UserCardOutsideListener implements UserCardView.OnTopOutsideListener {
    final UserCardController controller;

    UserCardOutsideListener(UserCardController controller) {
        this.controller = controller;
    }

    @Override
    public void onTopOutsideClick() {
        controller.dismissDialog();
    }
}
