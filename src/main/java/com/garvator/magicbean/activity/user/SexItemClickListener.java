/*
 * Applies a dialog choice: it shows the chosen label in the sex row and stores the position as
 * text, so choosing the third item stores "2".
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class SexItemClickListener implements NormalDialogImpl.OnDialogItemClickListener {
    final SexClickListener owner;
    final String[] items;

    SexItemClickListener(SexClickListener owner, String[] items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onDialogItemClick(int position) {
        owner.activity.sex.setContentText(items[position]);
        owner.activity.userEntity.setSex(position + "");
    }
}
