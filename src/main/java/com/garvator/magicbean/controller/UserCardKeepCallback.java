/*
 * Applies a finished follow or unfollow request to the card's profile and view. It then broadcasts
 * USER_FANS_KEEP_UPDATE so fan lists elsewhere can reload. An error only shows a toast.
 */
package com.garvator.magicbean.controller;

import android.content.Intent;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.UserProfile2;

/**
 * type 1 followed the user, 2 unfollowed; the card's label and the fan lists follow.
 */
class UserCardKeepCallback implements ResultCallback<Boolean> {
    final UserCardController controller;
    final int type;
    final UserProfile2 profile;

    UserCardKeepCallback(UserCardController controller, int type, UserProfile2 profile) {
        this.controller = controller;
        this.type = type;
        this.profile = profile;
    }

    @Override
    public void onSuccess(Boolean data) {
        // Any type other than 1 counts as unfollow and stores "0", so the profile's flag matches
        // the request that succeeded.
        profile.setIsSupported(type == 1 ? "1" : "0");
        controller.userCardView.updateKeep(profile);
        controller.context.sendBroadcast(new Intent("USER_FANS_KEEP_UPDATE"));
    }

    @Override
    public void onError(Throwable error) {
        controller.onToastError(error);
    }
}
