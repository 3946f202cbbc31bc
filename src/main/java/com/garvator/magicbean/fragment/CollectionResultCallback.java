/*
 * Result callback for the collection list that hands a loaded list of CommentItem to the
 * fragment's refresh controller. On error it toasts the error and also reports it to the
 * controller.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.CommentItem;

import java.util.List;

class CollectionResultCallback implements ResultCallback<List<CommentItem>> {

    final MyCollectionFragment fragment;

    CollectionResultCallback(MyCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<CommentItem> list) {
        fragment.getRefreshController().onLoadSuccess(list);
    }

    @Override
    public void onError(Throwable error) {
        fragment.onToastError(error);
        fragment.getRefreshController().onLoadError(error);
    }
}
