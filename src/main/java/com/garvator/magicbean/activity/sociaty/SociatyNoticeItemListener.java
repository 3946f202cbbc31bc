/*
 * Handles taps on the notice manager list. Only event type 99 opens the action popup for the
 * tapped notice, and any other type is ignored.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.model.UnionMessage;

class SociatyNoticeItemListener implements ItemClickListener2 {
    final SociatyNoticeManagerActivity activity;

    SociatyNoticeItemListener(SociatyNoticeManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, int position, int type, Object obj) {
        // The item is read from the adapter before the type check, so it is looked up even for
        // taps that end up ignored.
        final UnionMessage message = (UnionMessage) activity.adapter.getItem(position);
        switch (type) {
            case 99:
                activity.showPop(itemView, message);
                break;
        }
    }
};
