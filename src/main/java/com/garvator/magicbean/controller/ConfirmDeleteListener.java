/*
 * Two-button dialog listener whose first button confirms deletion of the held CommentItem through
 * the DeleteConfirmAction's control, while its second button runs no code.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class ConfirmDeleteListener implements NormalDialogImpl.OnTwoButtonClickListener {
    final DeleteConfirmAction controller;
    final CommentItem entity;

    ConfirmDeleteListener(DeleteConfirmAction controller, CommentItem entity) {
        this.controller = controller;
        this.entity = entity;
    }

    @Override
    public void onFirstButtonClick() {
        controller.control.confirmDel(entity);
    }

    @Override
    public void onSecondButtonClick() {

    }
}
