/*
 * Subclass of ChatPrivateDetailControl, built with a session id, that holds a ChatMessageHelper
 * reference. It overrides the friend-card success hook with an empty body, so the ReviewResult it
 * receives is dropped.
 */
package com.garvator.magicbean.controller.helper;

import android.content.Context;

import com.garvator.magicbean.common.base.controller.RefreshController;
import com.garvator.magicbean.controller.ChatPrivateDetailControl;
import com.garvator.magicbean.model.ReviewResult;

class ChatPrivateDetailHelperControl extends ChatPrivateDetailControl {

    final ChatMessageHelper messageHelper;

    ChatPrivateDetailHelperControl(ChatMessageHelper messageHelper, Context context, String sessionId, RefreshController refreshController) {
        super(context, sessionId, refreshController);
        this.messageHelper = messageHelper;
    }

    @Override
    protected void getFriendCardSuccess(ReviewResult reviewResult) {
    }
}
