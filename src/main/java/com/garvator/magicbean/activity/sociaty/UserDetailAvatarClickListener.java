/*
 * Opens the right profile when the avatar on the user detail screen is tapped. A signed-in user
 * viewing their own detail goes to UserHomeActivity; anyone else goes to that user's home through
 * openTaHome.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.activity.user.UserHomeActivity;
import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

class UserDetailAvatarClickListener implements OnChildViewClickListener {
    final UserDetailActivity activity;

    UserDetailAvatarClickListener(UserDetailActivity userDetailActivity) {
        this.activity = userDetailActivity;
    }

    @Override
    public void onChildViewClick(View view, int id, Object itemData) {
        if (UserManager.getInstance().isLoggedIn()) {
            // The numeric user id is turned into text to match the string detail id; for example,
            // 42 matches "42".
            if (String.valueOf(UserManager.getInstance().getUserEntity().getUserId()).equals(activity.userDetailEntity.getId())) {
                activity.next(UserHomeActivity.class);
            } else {
                // Integer.valueOf parses the string id, so a non-numeric id throws
                // NumberFormatException.
                ActivityNavigator.openTaHome(activity.context, Integer.valueOf(activity.userDetailEntity.getId()));
            }
        } else {
            // A logged-out viewer always gets this branch, whichever profile is shown.
            ActivityNavigator.openTaHome(activity.context, Integer.valueOf(activity.userDetailEntity.getId()));
        }
    }
}
