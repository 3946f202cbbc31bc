/*
 * Opens the default game detail screen for the entry's jump id, converted to a string, and passes
 * a fixed source label; the view and object are ignored.
 */
package com.garvator.magicbean.controller;

import android.view.View;

import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.controller.action.DynamicAction;
import com.garvator.magicbean.model.CommentItem;

class DynamicReviewAction implements DynamicAction {

    final DynamicControl control;

    DynamicReviewAction(DynamicControl control) {
        this.control = control;
    }

    @Override
    public void doAction(View view, CommentItem commentItem, Object object) {
        ActivityNavigator.openGameDetailDefault(control.context, "" + commentItem.getJumpId(), "新游直评动态");
    }
}
