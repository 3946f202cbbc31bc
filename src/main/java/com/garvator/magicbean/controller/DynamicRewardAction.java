/*
 * Opens the entry's dynamic detail screen and passes the object to it as an Integer.
 */
package com.garvator.magicbean.controller;

import android.view.View;

import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.controller.action.DynamicAction;
import com.garvator.magicbean.model.CommentItem;

class DynamicRewardAction implements DynamicAction {
    final DynamicControl control;

    DynamicRewardAction(DynamicControl control) {
        this.control = control;
    }

    @Override
    public void doAction(View view, CommentItem entity, Object object) {
        // Any value of 0 or more marks the screen as a reward, so -1 gives false and 2 gives true.
        // A null object throws on unboxing.
        boolean isReward = (Integer) object > -1;
        ActivityNavigator.openDynamicDetail(control.context, entity.getId(), isReward, (Integer) object);
    }
}
