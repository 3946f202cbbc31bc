/*
 * Group chat controller for one session that sends member actions through the chat API: pinning a
 * user, rejecting a user, listing members, adding members and removing the current user. Each
 * callback calls onCompleteRefresh first. It then calls a subclass hook on success, or doError on
 * failure. doError shows the error. For an API error with code -100 it also removes the session
 * locally: its stored messages, its session record and its entry in the chat service. It then
 * broadcasts "CLEAR_CHAT" and finishes the activities above the main one.
 */
package com.garvator.magicbean.controller;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garvator.magicbean.chat.db.ChatMsgDBHelper;
import com.garvator.magicbean.chat.helper.ChatServiceHelper;
import com.garvator.magicbean.common.base.controller.RefreshController;
import com.garvator.magicbean.controller.base.BaseChatDetailControl;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.model.GroupInfo;
import com.garvator.magicbean.networkapi.NetworkAPIException;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatGroupDetailControl extends BaseChatDetailControl {

    View mainView;

    public ChatGroupDetailControl(Context context, String sessionId, RefreshController refreshController, View mainView) {
        super(context,sessionId,refreshController);
        this.mainView = mainView;
    }

    /**
     * The user id is sent as its decimal string. Success only ends the refresh.
     */
    public void doGroupChatTop(final int userId){
        NetworkAPIFactoryImpl.getChatAPI().doUserTop(sessionId, userId + "", new NetWorkCallback() {
            @Override
            public void onSuccess(Object object) {
                onCompleteRefresh();
            }

            @Override
            public void onFailure(Throwable throwable) {
                onCompleteRefresh();
                doError(throwable);
            }

        });
    }

    /**
     * A successful reject reuses the same hook as adding members, so subclasses reload members the
     * same way for both.
     */
    public void doGroupReject(final int userId) {
        NetworkAPIFactoryImpl.getChatAPI().doUserReject(sessionId, userId + "", new NetWorkCallback() {
            @Override
            public void onSuccess(Object object) {
                onCompleteRefresh();
                onAddChatUsersComplete();
            }

            @Override
            public void onFailure(Throwable throwable) {
                onCompleteRefresh();
                doError(throwable);
            }

        });
    }

    /**
     * Empty by default. Subclasses override it to react after members are added or rejected.
     */
    protected void onAddChatUsersComplete() {

    }

    public void getChatUsers() {
        NetworkAPIFactoryImpl.getChatAPI().getUserList(sessionId, new NetWorkCallback<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo groupInfo) {
                onCompleteRefresh();
                getChatUsersSuccess(groupInfo);
            }
            @Override
            public void onFailure(Throwable t) {
                onCompleteRefresh();
                doError(t);
            }
        });
    }

    protected abstract void getChatUsersSuccess(GroupInfo groupInfo);

    /**
     * Leaving the group means removing only the logged-in user's id from the session.
     */
    public void exitGroup() {
        List<String> userId = new ArrayList<>();
        userId.add(UserManager.getInstance().getUserEntity().getUserId() + "");
        NetworkAPIFactoryImpl.getChatAPI().doUserRemove(sessionId, userId, new NetWorkCallback() {
            @Override
            public void onSuccess(Object object) {
                onCompleteRefresh();
                exitGroupSuccess();
            }

            @Override
            public void onFailure(Throwable t) {
                onCompleteRefresh();
                doError(t);
            }
        });
    }

    protected abstract void exitGroupSuccess();

    /**
     * Ids are sent as decimal strings. An empty list still sends the request.
     */
    public void addChatUsers(List<ChatUser> users) {
        List<String> userId = new ArrayList<>();
        for (ChatUser chatUser : users) {
            userId.add(chatUser.getId() + "");
        }
        NetworkAPIFactoryImpl.getChatAPI().doUserAdd(sessionId, userId, new NetWorkCallback() {
            @Override
            public void onSuccess(Object object) {
                onCompleteRefresh();
                onAddChatUsersComplete();
            }

            @Override
            public void onFailure(Throwable throwable) {
                onCompleteRefresh();
                doError(throwable);
            }
        });
    }

    /**
     * An exception thrown while reporting or cleaning up is printed and swallowed, so it does not
     * escape the network callback.
     */
    final void doError(Throwable e) {
        try {
            // Every error is shown; only a NetworkAPIException carries an error code.
            onToastError(e);
            if (e instanceof NetworkAPIException) {
                NetworkAPIException apiException = (NetworkAPIException)e;
                // -100: the group no longer exists
                if (apiException.getErrorCode() == -100) {
                    doGroupNotExist();
                }
            }
        }catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Stored messages are deleted before the session record. The session is then dropped from the
     * chat service, and only after that are listeners told and screens closed.
     */
    private void doGroupNotExist() {
        ChatMsgDBHelper chatMsgDBHelper = new ChatMsgDBHelper(context, UserManager.getInstance().getUserEntity().getUserId());
        chatMsgDBHelper.deleteMsgBySession(sessionId);
        seesionDBHelper.delete(sessionId);
        ChatServiceHelper.getInstance().removeChatSession(sessionId);
        Intent intent = new Intent("CLEAR_CHAT");
        context.sendBroadcast(intent);
        AppUtil.finishActivitiesAboveMain();
    }

}
