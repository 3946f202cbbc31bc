/*
 * Opens the shared comment helper's input dialog or item dialog for a feed entry, after
 * registering the control as its comment listener. A null object means commenting on the entry
 * itself. A CommentReply opens the item dialog when the reply's id belongs to the current user,
 * and otherwise opens an input dialog addressed to that reply. Both paths record a tracking event.
 */
package com.garvator.magicbean.controller;

import android.content.Intent;
import android.view.View;

import com.garvator.magicbean.controller.action.DynamicAction;
import com.garvator.magicbean.controller.helper.DynamicCommentHelper;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentReply;
import com.garvator.magicbean.session.UserManager;

class DynamicCommentAction implements DynamicAction {
    final DynamicControl control;

    DynamicCommentAction(DynamicControl control) {
        this.control = control;
    }

    @Override
    public void doAction(View view, CommentItem entity, Object object) {
        DynamicCommentHelper helper = DynamicCommentHelper.getInstance();
        // Set on every action, so the shared helper instance reports comments to this control.
        helper.setOnCommentListener(control);
        if (object == null) {
            // Broadcast before each input dialog is shown; the item-dialog path sends none.
            control.context.sendBroadcast(new Intent("DYNAMIC_RELEASE_ICON_HIDE"));
            helper.showInputDialog(control.context, 0, "", entity);
            EventTracker.trackEventWithArgs(control.context, "",
                    true, control.getTrackType(entity), "", control.getTrackPath());
        } else if (object instanceof CommentReply) {
            CommentReply reply = (CommentReply) object;
            if (UserManager.getInstance().isCurrentUser(reply.getId())) {
                helper.showItemDialog(control.context, entity, reply, true);
            } else {
                control.context.sendBroadcast(new Intent("DYNAMIC_RELEASE_ICON_HIDE"));
                helper.showInputDialog(control.context, reply.getId(), reply.getName(), entity);
            }
            EventTracker.trackEventWithArgs(control.context, "",
                    true, control.getTrackType(entity), "", control.getTrackPath());
        }
    }
}
