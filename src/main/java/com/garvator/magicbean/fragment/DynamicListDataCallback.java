/*
 * Strips from the held CommentPage every item whose id the ExistedList result reports, stores the
 * rest locally, prepends them to the visible list and hands the page to doDynamicRelease. The
 * static MainFragmentActivity1.doRelease is set to 2 on success and 3 on error.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.activity.MainFragmentActivity1;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentPage;
import com.garvator.magicbean.model.ExistedList;
import com.garvator.magicbean.model.IdItem;

class DynamicListDataCallback implements ResultCallback {
    final DynamicListFragment fragment;
    final CommentPage entity;

    DynamicListDataCallback(DynamicListFragment fragment, CommentPage entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void onSuccess(Object data) {
        handleDynamicList((ExistedList) data);
    }

    @Override
    public void onError(Throwable e) {
        MainFragmentActivity1.doRelease = 3;
    }

    public void handleDynamicList(ExistedList existedEntity) {
        for (IdItem item : existedEntity.getExistedItems()) {
            CommentItem item1 = new CommentItem();
            item1.setId(item.getId());
            // List.remove uses equals, so this id-only probe removes an item only if CommentItem
            // equality compares ids, and it drops just the first match.
            entity.getItems().remove(item1);
        }
        fragment.helper.updateLocalDynamicEntities(entity);
        // The filtered items are only prepended when the adapter list is non-empty; a null or
        // empty list gets nothing added here.
        if (fragment.adapter.getList() != null && fragment.adapter.getList().size() > 0) {
            fragment.adapter.getList().addAll(0, entity.getItems());
            fragment.adapter.notifyDataSetChanged();
        }
        fragment.doDynamicRelease(entity);
        MainFragmentActivity1.doRelease = 2;
    }
}
