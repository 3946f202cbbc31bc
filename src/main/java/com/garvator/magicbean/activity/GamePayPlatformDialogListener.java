/*
 * Applies a platform picked in the dialog. The selected name is matched, ignoring case, against
 * two fixed platform names; a match updates the row title, switches the activity to that platform
 * and requests a new order.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class GamePayPlatformDialogListener implements NormalDialogImpl.OnDialogItemClickListener {

    final  GamePayPlatformClickListener outer;

    public void onDialogItemClick(int i) {
        // The index comes from a dialog built over this same platforms array, so it falls within
        // it.
        String s = outer.outer.activity.platforms[i];
        // A name matching neither string changes nothing, not even the title.
        if (s.equalsIgnoreCase("\u767e\u5ea6")) {
            outer.outer.activity.gamePlatformOption.setTitleText(s);
            outer.outer.activity.switchBaiduPlatform();
            outer.outer.activity.doRequestForOrder();
        } else if (s.equalsIgnoreCase("\u9b54\u8c46\u6e38\u620f")) {
            outer.outer.activity.gamePlatformOption.setTitleText(s);
            outer.outer.activity.switchModouPlatform();
            outer.outer.activity.doRequestForOrder();
        }
    }

    GamePayPlatformDialogListener(GamePayPlatformClickListener gamepayplatformclicklistener) {
        outer = gamepayplatformclicklistener;
    }
}
