/*
 * Opens the remote gift detail screen for a tapped row. The row's gift entry is looked up by
 * position in GiftListGameActivity's adapter.
 */
package com.garvator.magicbean.activity;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.GiftEntry;

class GiftListGameItemClickListener implements ItemClickListener2 {

    final GiftListGameActivity activity;

    GiftListGameItemClickListener(GiftListGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, int childPosition, Object childObject) {
        // Only the row position is used. The adapter item is cast to GiftEntry, so the adapter
        // must hold gift entries.
        ActivityNavigator.openGiftDetailRemote(activity.context, ((GiftEntry) activity.adapter.getItem(position)).getGiftId());
    }


}
