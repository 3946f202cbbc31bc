/*
 * Keeps the list shown in a QRCodeGameActivity dialog. When an entry is tapped, it passes that
 * same list and the tapped index to the activity's doCreate.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

import java.util.List;

class GameDialogItemClickListener implements NormalDialogImpl.OnDialogItemClickListener{

    final QRCodeGameActivity activity;
    final List items;

    GameDialogItemClickListener(QRCodeGameActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onDialogItemClick(int which) {
        activity.doCreate(items, which);
    }
}
