/*
 * Forwards header child-view clicks to the game controller, passing only the position and item;
 * the parent view is ignored.
 */
package com.garvator.magicbean.controller;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class ChildViewClickListener implements OnChildViewClickListener {

    final NewGameController controller;

    ChildViewClickListener(NewGameController controller){
        this.controller=controller;
    }
    @Override
    public void onChildViewClick(View parent, int position, Object item) {
      controller.doHeadChildViewClick(position, item);
    }
}
