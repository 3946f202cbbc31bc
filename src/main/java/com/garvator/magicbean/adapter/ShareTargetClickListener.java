/*
 * Handles a share-target button tap by reading the group at the holder's current position and
 * opening its group chat through ActivityNavigator, passing 2 as the last argument.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.GroupInfo;

class ShareTargetClickListener implements View.OnClickListener {
    final ShareTargetHolder holder;

    ShareTargetClickListener(ShareTargetHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        // Position is read at click time, so a reused holder opens the group it currently shows.
        GroupInfo group = (GroupInfo)holder.adapter.list.get(holder.position);
        ActivityNavigator.openGroupChat(holder.context, group.getId(), group.getName()
                , 2);

    }
}
