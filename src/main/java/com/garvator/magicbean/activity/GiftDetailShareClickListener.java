/*
 * Opens the share dialog for the current gift entity when the share button is clicked. With no
 * entity loaded, the click does nothing.
 */
package com.garvator.magicbean.activity;

import android.view.View;

import com.garvator.magicbean.socialize.builder.ShareContentBuilder;
import com.garvator.magicbean.socialize.dialog.ShareHelper;

class GiftDetailShareClickListener implements android.view.View.OnClickListener {

    final GiftDetailActivity activity;

    public void onClick(View view) {
        if (activity.entity != null) {
            // The share content is built from the entity at click time.
            ShareHelper.getInstance().setShareInfo(ShareContentBuilder.getInstance().buildPostShare(activity.entity)).show2(activity);
        }
    }

    GiftDetailShareClickListener(GiftDetailActivity giftdetailactivity) {
        activity = giftdetailactivity;
    }
}
