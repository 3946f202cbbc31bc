/*
 * Share button of the booking action sheet. It closes the sheet, then copies the name, icon, id
 * and a category flag from the game at the stored position into a new GameDetail, and shows the
 * share dialog built from it.
 */
package com.garvator.magicbean.fragment;

import android.app.Activity;
import android.view.View;

import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.model.GameDetail;
import com.garvator.magicbean.model.TestGameInfo;
import com.garvator.magicbean.socialize.dialog.ShareHelper;
import com.garvator.magicbean.socialize.builder.ShareContentBuilder;
import com.garvator.magicbean.view.dialog.impl.DialogFactoryEntityImpl;

class UserBookShareClickListener implements View.OnClickListener {
    final UserBookItemClickListener parent;
    final int position;

    UserBookShareClickListener(UserBookItemClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        DialogFactoryEntityImpl.getActionSheetDialog().dismiss();
        // Any exception is logged and the share skipped; one example is a ClassCastException when
        // the fragment's context is not an Activity.
        try {
            TestGameInfo test = (TestGameInfo) parent.fragment.adapter.getItem(position);
            GameDetail game = new GameDetail();
            game.setName(test.getName());
            game.setIcon(test.getIcon());
            // A status of "0" maps to "0"; any other status, null included, maps to "1".
            game.setRealGameCategory("0".equals(test.getStatus()) ? "0" : "1");
            game.setId(test.getId());
            ShareHelper.getInstance().setShareInfo(ShareContentBuilder.getInstance().buildActivityShare(game, "")).show2((Activity) parent.fragment.context);
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }
}
