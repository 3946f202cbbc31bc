/*
 * Click handler for the user home list; only click id 10017 does something, opening the release
 * screen.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

class UserHomeItemClickListener implements ItemClickListener2 {

    final UserHomeActivity activity;

    UserHomeItemClickListener(UserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int pos, int id, Object obj) {
        // Any other id is ignored.
        switch (id) {
            case 10017:
                ActivityNavigator.openDynamicRelease(activity);
                break;
        }
    }
}
