/*
 * Child-view click listener for UserGameFragment that launches UserSociatyGameActivity for a
 * result on any action. The fragment's context must be an Activity, or the cast throws
 * ClassCastException.
 */
package com.garvator.magicbean.fragment;

import android.app.Activity;
import android.view.View;

import com.garvator.magicbean.activity.user.UserSociatyGameActivity;
import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

class UserGameChildClickListener implements OnChildViewClickListener {
    final UserGameFragment fragment;

    UserGameChildClickListener(UserGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildViewClick(View childView, int action, Object obj) {
        ActivityNavigator.launchActivityForResult((Activity) fragment.context, UserSociatyGameActivity.class);
    }
}
