/*
 * Turns a choice in the remove-member item dialog into a doRemove call, passing the chosen row's
 * index as a string; for example, position 0 becomes "0".
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class RemoveMemberDialogListener implements NormalDialogImpl.OnDialogItemClickListener {
    final SociatyRemoveMemberActivity activity;

    RemoveMemberDialogListener(SociatyRemoveMemberActivity sociatyRemoveMemberActivity) {
        this.activity = sociatyRemoveMemberActivity;
    }

    @Override
    public void onDialogItemClick(int position) {
        activity.doRemove(String.valueOf(position));
    }
}
