/*
 * Handles the recommended-user request made by FansRecommendClickListener: on success it closes
 * the fragment's loader and shows the users in a RecommendUserController dialog; on failure it
 * shows an error toast through the fragment.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.controller.RecommendUserController;
import com.garvator.magicbean.model.UserInfo2;

import java.util.List;

class RecommendUserCallback implements ResultCallback<List<UserInfo2>> {

    /**
     * Click listener that started the request, used only to reach its fragment.
     */
    final FansRecommendClickListener parent;

    RecommendUserCallback(FansRecommendClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(List<UserInfo2> userInfo2List) {
        showRecommendUsers(userInfo2List);
    }

    @Override
    public void onError(Throwable e) {
        parent.fragment.onToastError(e);
    }

    public void showRecommendUsers(List<UserInfo2> result) {
        parent.fragment.closeLoader();
        RecommendUserController controller = new RecommendUserController(parent.fragment);
        controller.showDailog(result);
    }
}
