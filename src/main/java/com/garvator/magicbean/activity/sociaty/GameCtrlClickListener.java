/*
 * Forwards each click to the activity's showPop, handing over the clicked view; it does no other
 * work.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

class GameCtrlClickListener implements View.OnClickListener {
    final SociatyGameCtrlActivity activity;

    GameCtrlClickListener(SociatyGameCtrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPop(v);
    }
}
