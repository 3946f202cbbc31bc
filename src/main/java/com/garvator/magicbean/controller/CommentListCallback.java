/*
 * Receives a loaded comment list and fires the controller's optional success hook. It then formats
 * the list with the keyword and sort type captured at construction and hands it to the list
 * controller.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.common.base.controller.BaseListController2;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.CommentInfo;

import java.util.List;

/**
 * 评论列表接口回调
 */
class CommentListCallback implements ResultCallback {

    final BaseListController2 listCallback;

    final String keyword;

    final int sortType;

    final NewCommentController controller;

    CommentListCallback(NewCommentController controller,BaseListController2 listCallback,String keyword,int sortType){
        this.controller=controller;
        this.listCallback=listCallback;
        this.keyword=keyword;
        this.sortType=sortType;
    }

    @Override
    public void onSuccess(Object result) {
        onListLoaded((List<CommentInfo>)result);
    }

    @Override
    public void onError(Throwable e) {
        // On failure the error is toasted and is also passed to the list controller's error
        // handler.
        controller.onToastError(e);
        listCallback.onLoadError(e);
    }

    /**
     * 评论列表加载回调
     * @param list 评论列表
     */
    public void onListLoaded(List<CommentInfo> list) {
        if(controller.onSuccessCallback != null) {
            controller.onSuccessCallback.onSuccess();
        }
        listCallback.onLoadSuccess(controller.getFormateList(list,keyword,sortType));
        // Load-more is switched off after every successful load, even when the loaded list is
        // empty.
        listCallback.setLoadMoreEnabled(false);
    }
}
