/*
 * Item-click listener for ContactFragment that starts a recommend-user request only for tag 10017;
 * position and data are ignored, and any other tag does nothing.
 */
package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class ContactRecommendClickListener implements ItemClickListener2 {
    final ContactFragment fragment;

    ContactRecommendClickListener(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, int tag, Object data) {
        switch (tag) {
            case 10017:
                // Passing this lets the callback reach the fragment.
                NetworkAPIFactoryImpl.getUserAPI().recommendUser(new ContactRecommendCallback(this));
                break;
        }
    }
}
