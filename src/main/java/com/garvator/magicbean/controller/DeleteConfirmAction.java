/*
 * Asks for confirmation before a delete. It configures the factory's normal dialog, attaches a
 * ConfirmDeleteListener that holds this action and the item, and then shows the two-button dialog.
 */
package com.garvator.magicbean.controller;

import android.view.View;

import com.garvator.magicbean.controller.action.DynamicAction;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.view.dialog.impl.DialogFactoryImpl;

class DeleteConfirmAction implements DynamicAction {
    final DynamicControl control;

    DeleteConfirmAction(DynamicControl control){
        this.control = control;
    }

    @Override
    public void doAction(View view, CommentItem entity,Object data) {
        // The four resource ids are passed to init unchanged. Configuration and the listener are
        // applied before showTwoDialog, so the dialog that appears uses them.
        DialogFactoryImpl.getInstance().getNormalDialogImpl()
                .init(2131230826, 2131230824, 2131230825, 2131230823);
        DialogFactoryImpl
                .getInstance()
                .getNormalDialogImpl()
                .setOnTwoButtonClickListener(
                        (new ConfirmDeleteListener(this, entity)));
        DialogFactoryImpl.getInstance().getNormalDialogImpl()
                .showTwoDialog(control.context, true, 0.5f);
    }
}
