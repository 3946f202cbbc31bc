/*
 * Comment list variant of the collection page: it requests the user's comments and handles two
 * tags. On "DYNAMIC_COMMENT" it prepends the changed item unless an equal item is already listed.
 * On "DYNAMIC_COMMENT_DELETE" it removes the item only when none of its remaining replies is
 * matched as the current user's.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.controller.DynamicControl;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentReply;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;

/**
 * 我的评论
 *
 */
public class MyCommentFragment extends MyCollectionFragment {

    @Override
    public void onRefresh(int page) {
        NetworkAPIFactoryImpl.getUserAPI().getMyComment(page, listener);
    }

    @Override
    protected void refresh(String tag) {
        if ("DYNAMIC_COMMENT".equals(tag)) {
            // Duplicate check by equals, so commenting twice on one item leaves a single entry in
            // its current position.
            boolean flag=false;
            for (CommentItem item : adapter.getList()) {
                if (item.equals(DynamicControl.dynamicEntity)) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                adapter.getList().add(0, DynamicControl.dynamicEntity);
                adapter.notifyDataSetChanged();
            }
            getRefreshController().checkEmpty();
        } else if("DYNAMIC_COMMENT_DELETE".equals(tag)){
            boolean flag=false;
            // Each reply's id is tested against the current user. For example, an item with two
            // replies, one of them by the current user, stays listed after the other reply is
            // deleted.
            for(CommentReply reply:DynamicControl.dynamicEntity.getComment()){
                if(UserManager.getInstance().isCurrentUser(reply.getId())){
                    flag=true;
                    break;
                }
            }
            if(!flag){
                for (CommentItem item : adapter.getList()) {
                    if (item.equals(DynamicControl.dynamicEntity)) {
                        adapter.remove(item);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
            // Rechecks the empty view whether or not anything was removed.
            getRefreshController().checkEmpty();
        }
    }
}
