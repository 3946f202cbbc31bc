/*
 * Private chat controller with two chat API calls for the session: setting an attribute on a
 * friend and fetching the friend's card. Both call onCompleteRefresh first and show failures with
 * onToastError. A fetched card goes to the subclass through getFriendCardSuccess.
 */
package com.garvator.magicbean.controller;

import android.content.Context;

import com.garvator.magicbean.common.base.controller.RefreshController;
import com.garvator.magicbean.controller.base.BaseChatDetailControl;
import com.garvator.magicbean.model.ReviewResult;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

public abstract class ChatPrivateDetailControl extends BaseChatDetailControl {

    public ChatPrivateDetailControl(Context context, String sessionId, RefreshController refreshController) {
        super(context,sessionId, refreshController);
    }

    /**
     * The session id, friend id and attribute are all sent as strings. Success only ends the
     * refresh.
     */
    public void doPrivateChatAction(final int attribute, final int friendId) {
        NetworkAPIFactoryImpl.getChatAPI().getFriendAttribute(sessionId + "", friendId + "", attribute + "", new NetWorkCallback() {
            @Override
            public void onSuccess(Object object) {
                onCompleteRefresh();
            }

            @Override
            public void onFailure(Throwable throwable) {
                onCompleteRefresh();
                onToastError(throwable);
            }
        });
    }

    public void getFriendCard() {
        NetworkAPIFactoryImpl.getChatAPI().getFriendCard(sessionId + "", new NetWorkCallback<ReviewResult>() {

            @Override
            public void onSuccess(ReviewResult reviewResult) {
                onCompleteRefresh();
                getFriendCardSuccess(reviewResult);
            }

            @Override
            public void onFailure(Throwable throwable) {
                onCompleteRefresh();
                onToastError(throwable);
            }
        });
    }

    /**
     * Receives the fetched card after the refresh has already ended.
     */
    protected abstract void getFriendCardSuccess(ReviewResult reviewResult);

}
