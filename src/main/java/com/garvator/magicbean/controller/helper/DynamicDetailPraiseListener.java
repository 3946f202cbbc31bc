/*
 * Handles clicks in the dynamic detail praise list.
 */
package com.garvator.magicbean.controller.helper;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.model.PraiseItem;

class DynamicDetailPraiseListener implements ItemClickListener2 {
    final DynamicDetailPraiseHelper detailPraise;

    DynamicDetailPraiseListener(DynamicDetailPraiseHelper helper) {
        this.detailPraise = helper;
    }

    @Override
    public void onItemClick(View view, int position, int typeId, Object object) {
        // Only type 10001 with a non-null object is handled. The object must be a Boolean and the
        // adapter item at position a PraiseItem; both are passed to onUserClick.
        if (typeId == 10001 && object != null) {
            detailPraise.onUserClick((PraiseItem) detailPraise.adapter.getItem(position), (Boolean) object);
        }
    }
}
