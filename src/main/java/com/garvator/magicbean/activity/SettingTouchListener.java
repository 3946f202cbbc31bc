/*
 * Gates touches on SettingActivity views behind login. A press by a signed-out user opens the
 * login screen and consumes the event; other actions, and all touches by signed-in users, pass
 * through.
 */
package com.garvator.magicbean.activity;

import android.view.MotionEvent;
import android.view.View;

import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.session.UserManager;

class SettingTouchListener implements View.OnTouchListener{

    final SettingActivity activity;

    SettingTouchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            if(!UserManager.getInstance().isLoggedIn()) {
                ActivityNavigator.openLogin(activity);
                // Returning true on ACTION_DOWN consumes the press, so the view's own touch
                // handling never sees it for signed-out users.
                return true;
            }
        }
        return false;
    }
}
