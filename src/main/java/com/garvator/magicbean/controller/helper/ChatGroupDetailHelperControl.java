/*
 * Subclass of ChatGroupDetailControl that holds a ChatMessageHelper reference. It overrides the
 * group-member success hook and the exit-group success hook with empty bodies, so neither result
 * triggers any action through this class.
 */
package com.garvator.magicbean.controller.helper;

import android.content.Context;
import android.view.View;

import com.garvator.magicbean.common.base.controller.RefreshController;
import com.garvator.magicbean.controller.ChatGroupDetailControl;
import com.garvator.magicbean.model.GroupInfo;

class ChatGroupDetailHelperControl extends ChatGroupDetailControl {

    final ChatMessageHelper messageHelper;

    ChatGroupDetailHelperControl(ChatMessageHelper messageHelper, Context context, String chatId, RefreshController refreshController, View headGroupView) {
        super(context, chatId, refreshController, headGroupView);
        this.messageHelper = messageHelper;
    }

    /**
     * Left empty, so the loaded GroupInfo is dropped.
     */
    @Override
    protected void getChatUsersSuccess(GroupInfo groupInfo) {
    }

    @Override
    protected void exitGroupSuccess() {
    }

}
