/*
 * Click handler for the user's comment list; the click id chooses between the game detail page and
 * a share dialog.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.BestComment;
import com.garvator.magicbean.socialize.dialog.ShareHelper;
import com.garvator.magicbean.socialize.builder.ShareContentBuilder;

class UserCommentItemClickListener implements ItemClickListener2 {

    final UserCommentActivity activity;

    UserCommentItemClickListener(UserCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int pos, int id, Object obj) {
        // The comment is looked up by list position before the id is checked.
        BestComment bestComment = activity.adapter.getItem(pos);
        switch (id) {
            case 98:
                // Id 98 opens the game detail for the comment's game id with the default options.
                ActivityNavigator.openGameDetailDefault(activity.context, bestComment.getGameId(), "");
                break;

            case 99:
                // Id 99 builds share content from the comment and shows the share dialog over the
                // activity.
                ShareHelper.getInstance()
                        .setShareInfo(ShareContentBuilder.getInstance().buildGiftShare(bestComment))
                        .show2(activity);
                break;
        }
    }
}
