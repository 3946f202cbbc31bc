/*
 * Passes item clicks on the message screen to the activity's doItemClick with the two index
 * arguments, ignoring the clicked view and the item object.
 */
package com.garvator.magicbean.activity;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;

class DynamicMessageItemClickListener implements ItemClickListener2 {

    final DynamicMessageActivity activity;

    DynamicMessageItemClickListener(DynamicMessageActivity dynamicmessageactivity) {
        activity = dynamicmessageactivity;
    }

    public void onItemClick(View view, int i, int j, Object obj) {
        activity.doItemClick(i, j);
    }
}
