/*
 * Relays every child click, with its type and data unchanged, back to the owning UserCardView's
 * onChildViewClick.
 */
package com.garvator.magicbean.view;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class UserCardChildListener implements OnChildViewClickListener {

    final UserCardView owner;

    UserCardChildListener(UserCardView owner) {
        this.owner = owner;
    }

    @Override
    public void onChildViewClick(View view, int TYPE, Object obj) {
        owner.onChildViewClick(view, TYPE, obj);
    }
}
