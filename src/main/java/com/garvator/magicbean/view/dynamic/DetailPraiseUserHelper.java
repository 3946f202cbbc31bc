/*
 * Praise-user helper for the detail screen: it inherits the grid handling of
 * DynamicDetailPraiseHelper and turns a tap on a praising user into an event on DynamicDetailView.
 */
package com.garvator.magicbean.view.dynamic;

import android.content.Context;

import com.garvator.magicbean.controller.helper.DynamicDetailPraiseHelper;
import com.garvator.magicbean.model.PraiseItem;
import com.garvator.magicbean.view.GridViewInScrollView;

class DetailPraiseUserHelper extends DynamicDetailPraiseHelper {
    final DynamicDetailView detailView;

    DetailPraiseUserHelper(DynamicDetailView detailView, Context context, GridViewInScrollView gv_praise) {
        super(context, gv_praise);
        this.detailView = detailView;
    }

    @Override
    protected void onUserClick(PraiseItem user, boolean isMe) {
        // A tap on the current user sends 10014 with no data; any other user sends 10001 with the
        // user's id, matching PraiseUserClickListener. No view is passed, so handlers receive
        // null.
        if (isMe) {
            detailView.onChildViewClick(null, 10014);
        } else {
            detailView.onChildViewClick(null, 10001, Integer.valueOf(user.getId()));
        }
    }
}
