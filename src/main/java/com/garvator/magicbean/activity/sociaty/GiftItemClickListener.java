/*
 * Opens the gift detail screen for the tapped gift, passing its id as an int and the guild id read
 * from the intent extra SOCIATY_ID.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.GameGift;

class GiftItemClickListener implements ItemClickListener2 {
    final SociatyGiftActivity activity;

    GiftItemClickListener(SociatyGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, int action, Object object) {
        GameGift bean = (GameGift) activity.adapter.getItem(position);
        // Integer.parseInt throws NumberFormatException when the gift id is not a plain decimal
        // integer, for example "12a".
        ActivityNavigator.openGiftDetail(activity.context, Integer.parseInt(bean.getId()),activity.getIntent().getStringExtra("SOCIATY_ID"));
    }
}
