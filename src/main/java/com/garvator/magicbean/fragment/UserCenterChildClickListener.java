/*
 * Child-view click listener for UserCenterFragment that starts signing through doSigning only for
 * action 99. Other actions, and the view and object passed in, are ignored.
 */
package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class UserCenterChildClickListener implements OnChildViewClickListener {
    final UserCenterFragment fragment;

    UserCenterChildClickListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildViewClick(View childView, int action, Object obj) {
        switch (action) {
            case 99:
                fragment.doSigning();
                break;
        }
    }
}
