/*
 * Result callback for the recommend-user request started by ContactRecommendClickListener; it
 * reaches ContactFragment through that listener. A success builds a new RecommendUserController
 * for the list and shows its dialog, while a failure only shows a toast.
 */
package com.garvator.magicbean.fragment;

import java.util.List;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.controller.RecommendUserController;
import com.garvator.magicbean.model.UserInfo2;

class ContactRecommendCallback implements ResultCallback {
    final ContactRecommendClickListener parent;

    ContactRecommendCallback(ContactRecommendClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data) {
        showRecommend((List<UserInfo2>) data);
    }

    @Override
    public void onError(Throwable e) {
        parent.fragment.onToastError(e);
    }

    public void showRecommend(List<UserInfo2> list) {
        new RecommendUserController(parent.fragment).showDailog(list);
    }
}
