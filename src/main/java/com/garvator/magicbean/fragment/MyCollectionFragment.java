/*
 * Favourites list page on DynamicListFragment. Each page request goes to the user API's favourite
 * endpoint and is answered through one shared callback field. refresh reacts only to the
 * "DYNAMIC_FAVORITE" tag: it reads the changed item from the static DynamicControl.dynamicEntity
 * and either removes it from the adapter or prepends it. The comment and praise subclasses reuse
 * the callback and override the request and the tag handling.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.controller.DynamicControl;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.emptyview.EmptyViewEntityUtil;

import java.util.List;

/**
 * 我的收藏
 *
 */
public class MyCollectionFragment extends DynamicListFragment {
    @Override
    protected int getLayoutID() {
        return R.layout.fragment_my_collection;
    }

    @Override
    public void onRefresh(int page) {
        // listener is the field below and is inherited by subclasses, so each subclass's request
        // results arrive at the same callback.
        NetworkAPIFactoryImpl.getUserAPI().getMyFavorite(page, listener);
    }

    @Override
    protected void initListener() {
        super.initListener();
        getRefreshController().setEmptyViewEntity(EmptyViewEntityUtil.getInstance().getCollectionWithCommentOfPraise());
    }

    /**
     * 接口回调
     */
    protected ResultCallback<List<CommentItem>> listener = new CollectionResultCallback(this);

    @Override
    protected void refresh(String tag) {
        if ("DYNAMIC_FAVORITE".equals(tag)) {
            // A favourite value of 0 removes the first entry equal to the item, and 1 prepends the
            // item. Any other value only rechecks the empty state. The loop breaks right after the
            // removal, so the list is not iterated further after it changes.
            if (DynamicControl.dynamicEntity.getFavorite() == 0) {
                for (CommentItem item : adapter.getList()) {
                    if (item.equals(DynamicControl.dynamicEntity)) {
                        adapter.remove(item);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            } else if (DynamicControl.dynamicEntity.getFavorite() == 1) {
                adapter.getList().add(0, DynamicControl.dynamicEntity);
                adapter.notifyDataSetChanged();
            }
            // Runs on every favourite change so that the empty view follows the list size.
            getRefreshController().checkEmpty();
        }
    }
}
