/*
 * Handles the detail load for a dynamic. It stores the returned item on the activity and its
 * detail helper, reveals the header and input views, and feeds the item's embedded comment list to
 * the refresh controller as the loaded page. If the activity asked to open input, it also prefills
 * a reply target and raises the keyboard, once.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentReply;
import com.garvator.magicbean.util.KeyboardUtil2;

import java.util.ArrayList;
import java.util.List;

class DynamicDetailCallback implements ResultCallback {

    final DynamicDetailActivity activity;

    public void onSuccess(Object obj) {
        showDynamicDetail((CommentItem) obj);
    }

    public void onError(Throwable e) {
        activity.onToastError(e);
        activity.getRefreshController().onRefreshError(e);
    }

    public void showDynamicDetail(CommentItem commentitem) {
        // Starts as an empty list, so a null item still ends the load with an empty page rather
        // than null.
        List<com.garvator.magicbean.model.CommentReply> list = new ArrayList<CommentReply>();
        if (commentitem != null) {
            // 0 is View.VISIBLE, so both the header and the input bar appear only once an item has
            // arrived.
            activity.headView.setVisibility(0);
            activity.view_dynamic_input.setVisibility(0);
            list = commentitem.getComment();
            activity.dynamicEntity = commentitem;
            activity.dynamicDetailHelper.setDynamicEntity(commentitem);
            if (activity.openInput) {
                // The flag is cleared before use, so later refreshes do not reopen the keyboard.
                activity.openInput = false;
                // The position must index into the returned comments. For example, commentPosition
                // 2 with three comments selects the third reply, while -1 or a shorter list only
                // shows the keyboard with no reply target.
                if (activity.commentPosition > -1 && list != null && list.size() > activity.commentPosition) {
                    com.garvator.magicbean.model.CommentReply commentreply = (com.garvator.magicbean.model.CommentReply) list.get(activity.commentPosition);
                    activity.updateReply(commentreply.getId(), commentreply.getName(),
                            (new StringBuilder()).append("\u56DE\u590D\uFF1A").append(commentreply.getName()).toString());
                }
                KeyboardUtil2.showKeyboard(activity.view_dynamic_input.getEdt_input());
            }
        }
        activity.getRefreshController().onLoadSuccess(list);
    }

    DynamicDetailCallback(DynamicDetailActivity dynamicdetailactivity) {
        activity = dynamicdetailactivity;
    }
}
