/*
 * Opens a list dialog over the activity's platforms array when the platform row is clicked. The
 * choice comes back through GamePayPlatformDialogListener, which reaches the activity via this
 * object's outer callback.
 */
package com.garvator.magicbean.activity;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class GamePayPlatformClickListener implements OnChildViewClickListener {

    final GamePayGameCallback outer;

    public void onChildViewClick(View view, int i, Object obj) {
        NormalDialogImpl impl = new NormalDialogImpl(outer.activity.context);
        impl.showItemDialog(outer.activity.context, outer.activity.platforms);
        impl.setOnDialogItemClickListener(new GamePayPlatformDialogListener(this));
    }

    GamePayPlatformClickListener(GamePayGameCallback gamepaygamecallback) {
        outer = gamepaygamecallback;
    }
}
