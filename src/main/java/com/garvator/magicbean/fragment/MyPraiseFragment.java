/*
 * Praise list variant of the collection page. It requests the items the user has liked and, on the
 * "DYNAMIC_PRAISE" tag, removes or prepends the shared DynamicControl.dynamicEntity according to
 * its ispraise value.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.controller.DynamicControl;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.emptyview.EmptyViewEntityUtil;

/**
 * 我的点赞
 *
 */
public class MyPraiseFragment extends MyCollectionFragment {

    @Override
    public void onRefresh(int page) {
        NetworkAPIFactoryImpl.getUserAPI().getMySupport(page, listener);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Sets the same empty-view entity that the parent's initListener has just set.
        getRefreshController().setEmptyViewEntity(EmptyViewEntityUtil.getInstance().getCollectionWithCommentOfPraise());
    }

    @Override
    protected void refresh(String tag) {
        if ("DYNAMIC_PRAISE".equals(tag)) {
            // An ispraise value of 0 removes the first entry equal to the item, and 1 inserts the
            // item at the top. Any other value only rechecks the empty state.
            if (DynamicControl.dynamicEntity.getIspraise() == 0) {
                for (CommentItem item : adapter.getList()) {
                    if (item.equals(DynamicControl.dynamicEntity)) {
                        adapter.remove(item);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            } else if (DynamicControl.dynamicEntity.getIspraise() == 1) {
                adapter.getList().add(0, DynamicControl.dynamicEntity);
                adapter.notifyDataSetChanged();
            }
            getRefreshController().checkEmpty();
        }
    }
}
