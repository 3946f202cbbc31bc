/*
 * Click handler for the cancel button in the booking action sheet. It sends doUserOperate with the
 * id of the game at the stored position and the operation code "2", and handles the result in
 * UserBookOperateCallback.
 */
package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.model.TestGameInfo;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class UserBookCancelClickListener implements View.OnClickListener {
    final UserBookItemClickListener parent;
    final int position;

    UserBookCancelClickListener(UserBookItemClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NetworkAPIFactoryImpl.getNewGameAPI().doUserOperate(((TestGameInfo) parent.fragment.adapter.getItem(position)).getId(), "2", new UserBookOperateCallback(this));
    }
}
