/*
 * Reports each click to UserDetailCellView as child click type 0, whatever view was clicked.
 */
package com.garvator.magicbean.view;

import android.view.View;

class UserDetailCellClickListener implements View.OnClickListener {

    final UserDetailCellView owner;

    UserDetailCellClickListener(UserDetailCellView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onChildViewClick(v, 0);
    }
}
