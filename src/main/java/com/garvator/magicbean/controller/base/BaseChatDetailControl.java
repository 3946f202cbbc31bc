/*
 * Base controller for a single chat session. It holds the session id and an optional refresh
 * controller, and at construction it opens a session database helper for the logged-in user's id.
 * update changes the session's top or do-not-disturb flag and broadcasts UPDATE_TOP.
 */
package com.garvator.magicbean.controller.base;

import android.content.Context;
import android.content.Intent;

import com.garvator.magicbean.chat.db.ChatSeesionDBHelper;
import com.garvator.magicbean.common.base.controller.BaseController;
import com.garvator.magicbean.common.base.controller.RefreshController;
import com.garvator.magicbean.session.UserManager;

public class BaseChatDetailControl extends BaseController {

    /**
     * 当前会话ID
     */
    protected String sessionId;

    protected RefreshController refreshController;

    protected ChatSeesionDBHelper seesionDBHelper;

    public BaseChatDetailControl(Context context, String sessionId, RefreshController refreshController) {
        super(context);
        this.sessionId = sessionId;
        this.refreshController = refreshController;
        // Reads the user entity's id here, so a user must be logged in before this controller is
        // built.
        seesionDBHelper = new ChatSeesionDBHelper(context, UserManager.getInstance().getUserEntity().getUserId());
    }


    //更新置顶或消息打扰
    public void update(int type, int value) {
        // Type 0 writes the disturb flag; any other type, for example 1, writes the top flag.
        if (type == 0) {
            seesionDBHelper.updateDisturb(sessionId, value);
        } else {
            seesionDBHelper.updateTop(sessionId, value);
        }
        // The broadcast is sent after either update, so listeners reload both flags from the
        // database.
        context.sendBroadcast(new Intent("UPDATE_TOP"));
    }

    public void onCompleteRefresh() {
        // The refresh controller may be null, in which case nothing happens.
        if(refreshController != null) {
            refreshController.refreshComplete();
        }
    }
}
