/*
 * Routes item clicks in the dynamic detail list by type id; any id other than the three handled
 * here is ignored.
 */
package com.garvator.magicbean.controller.helper;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.model.CommentReply;

class DynamicDetailItemListener implements ItemClickListener2 {
    final DynamicDetailHelper dynamicDetailHelper;

    DynamicDetailItemListener(DynamicDetailHelper helper) {
        this.dynamicDetailHelper = helper;
    }

    @Override
    public void onItemClick(View view, int position, int typeId, Object object) {
        switch (typeId) {
            case 10000:
                // Passes the event's own object through, unlike 10013.
                dynamicDetailHelper.dynamicControl.onItemChildViewClick(view, typeId, dynamicDetailHelper.dynamicEntity, object);
                break;
            case 10005:
                // Uses the adapter item at position rather than the event object; that item must
                // be a CommentReply or the cast fails.
                dynamicDetailHelper.doCommentItemClick((CommentReply) dynamicDetailHelper.adapter.getItem(position));
                break;
            case 10013:
                // Same forwarding as 10000, except that the adapter item at position replaces the
                // event object.
                dynamicDetailHelper.dynamicControl.onItemChildViewClick(view, typeId, dynamicDetailHelper.dynamicEntity, dynamicDetailHelper.adapter.getItem(position));
                break;
        }
    }
}
