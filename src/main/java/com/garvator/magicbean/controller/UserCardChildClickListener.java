/*
 * Routes clicks inside a user card by action number to the matching UserCardController call or
 * screen. Actions 7 and 8 first check the login. For a guest the card closes, and the login screen
 * opens only when the context is an Activity. Actions 8 to 10 close the card before opening their
 * target; 7 leaves it open so its label can update.
 */
package com.garvator.magicbean.controller;

import android.app.Activity;
import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.PlayingGame;
import com.garvator.magicbean.model.UserProfile2;
import com.garvator.magicbean.session.UserManager;

/**
 * The card's entries: 7 follow / unfollow, 8 private chat (both need a login), 9 the user's page,
 * 10 a game the user plays.
 */
class UserCardChildClickListener implements OnChildViewClickListener {
    final UserCardController controller;

    UserCardChildClickListener(UserCardController controller) {
        this.controller = controller;
    }

    @Override
    public void onChildViewClick(View view, int action, Object obj) {
        // The login check runs before the switch, so a guest never reaches case 7 or 8.
        if ((action == 7 || action == 8) && !UserManager.getInstance().isLoggedIn()) {
            controller.dismissDialog();
            if (controller.context instanceof Activity) {
                ActivityNavigator.openLogin((Activity) controller.context);
            }
            return;
        }
        // obj must be a UserProfile2 for 7 to 9 and a PlayingGame for 10, or the cast throws;
        // other actions do nothing.
        switch (action) {
            case 7: {
                UserProfile2 profile = (UserProfile2) obj;
                // The profile's current isSupported value goes along with the profile itself.
                controller.performOpration(profile.getIsSupported(), profile);
                break;
            }
            case 8: {
                UserProfile2 profile = (UserProfile2) obj;
                controller.dismissDialog();
                ActivityNavigator.openPrivateChat(controller.context, profile.getId(), profile.getNickname(), 1);
                break;
            }
            case 9:
                controller.dismissDialog();
                ActivityNavigator.openUserDetail(controller.context, ((UserProfile2) obj).getId());
                break;
            case 10: {
                PlayingGame game = (PlayingGame) obj;
                controller.dismissDialog();
                ActivityNavigator.openGameDetailDefault(controller.context, game.getGameId(), game.getGameName());
                break;
            }
        }
    }
}
