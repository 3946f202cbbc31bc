/*
 * Ignores the view and the object, and opens the all-praise screen for the entry's id. The control
 * is held only for its context.
 */
package com.garvator.magicbean.controller;

import android.view.View;

import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.controller.action.DynamicAction;
import com.garvator.magicbean.model.CommentItem;

class DynamicDetailAction implements DynamicAction {
    final DynamicControl control;

    DynamicDetailAction(DynamicControl control) {
        this.control = control;
    }

    @Override
    public void doAction(View view, CommentItem entity, Object object) {
        ActivityNavigator.openDynamicAllPraise(control.context, entity.getId());
    }
}
