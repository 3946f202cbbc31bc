/*
 * Opens a user's detail screen from a feed entry, defaulting to the entry's own user id.
 */
package com.garvator.magicbean.controller;

import android.view.View;

import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.controller.action.DynamicAction;
import com.garvator.magicbean.model.CommentItem;

class DynamicProfileAction implements DynamicAction {
    final DynamicControl control;

    DynamicProfileAction(DynamicControl control) {
        this.control = control;
    }

    @Override
    public void doAction(View view, CommentItem entity, Object object) {
        int userid = entity.getUserid();
        // A non-null object replaces the entry's user id and must be an Integer.
        if (object != null) {
            userid = (Integer) object;
        }
        // An id of 0 opens nothing, so an entry or override without a user is ignored.
        if (userid != 0) {
            ActivityNavigator.openUserDetail(control.context, String.valueOf(userid));
        }
    }
}
