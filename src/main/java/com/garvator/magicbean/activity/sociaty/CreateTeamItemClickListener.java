/*
 * Applies a game picked in the dialog. It shows the game's name through bind and stores its id in
 * gameId, reading both from the same position in the parallel arrays.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class CreateTeamItemClickListener implements NormalDialogImpl.OnDialogItemClickListener {
    final SociatyCreateTeamActivity activity;

    CreateTeamItemClickListener(SociatyCreateTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogItemClick(int position) {
        activity.bind.update(activity.ITEMS[position]);
        activity.gameId = activity.ITEMIDS[position];
    }
}
