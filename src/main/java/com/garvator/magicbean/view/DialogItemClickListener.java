/*
 * Toggles the selection flag, held in the visible property, of the user at the clicked position in
 * the dialog's adapter, then redraws only that item. The view, type and obj arguments are not
 * used.
 */
package com.garvator.magicbean.view;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.model.UserInfo2;

/**
 * A tap on a user's avatar or checkbox toggles whether that user is selected.
 */
class DialogItemClickListener implements ItemClickListener2 {

    final RecommendDialogView dialogView;

    DialogItemClickListener(RecommendDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onItemClick(View view, int position, int type, Object obj) {
        UserInfo2 user = dialogView.adapter.getItem(position);
        if (user != null) {
            user.setVisible(!user.isVisible());
            dialogView.adapter.notifyItemChanged(position);
        }
    }
}
