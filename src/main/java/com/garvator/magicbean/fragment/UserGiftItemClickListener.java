/*
 * Item-click listener for UserGiftActivity. The card is looked up by position in the activity's
 * adapter, and only tags 10004 and 10005 act; any other tag is ignored.
 */
package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.ClipboardHelper;
import com.garvator.magicbean.model.CardInfo;

class UserGiftItemClickListener implements ItemClickListener2 {
    final UserGiftActivity activity;

    UserGiftItemClickListener(UserGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, int tag, Object data) {
        switch (tag) {
            case 10004://copy card
                ClipboardHelper.copy(activity.context, ((CardInfo) activity.adapter.getItem(position)).getCard());
                break;
            case 10005:
                // Tag 10005 opens the gift detail page with the card's numeric id converted to a
                // String.
                ActivityNavigator.openGiftDetailRemote(activity.context, String.valueOf(((CardInfo) activity.adapter.getItem(position)).getId()));
                break;
        }
    }
}
