/*
 * Click handler for the pay result screen; only position 10002 does something, calling nextPay.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class UserResultPayClickListener implements OnChildViewClickListener {

    final UserResultPayActivity activity;

    UserResultPayClickListener(UserResultPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildViewClick(View view, int pos, Object obj) {
        switch (pos) {
            case 10002:
                activity.nextPay();
                break;
        }
    }
}
