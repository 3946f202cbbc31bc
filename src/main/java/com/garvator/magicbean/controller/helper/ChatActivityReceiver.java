/*
 * Applies chat-screen broadcasts to the state held by ChatActivityHelper. It can clear the
 * adapter's message list, finish the activity, rename the chat title, or rewrite the sender name
 * on the current user's messages. A CHAT_PICS_ACTION broadcast does nothing, and any unknown
 * action is ignored. Most branches change the shared helper's fields in place, which is why the
 * adapter and its list are null-checked before use.
 */
package com.garvator.magicbean.controller.helper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.session.UserManager;

import java.util.List;

class ChatActivityReceiver extends BroadcastReceiver {

    final ChatActivityHelper activityHelper;

    ChatActivityReceiver(ChatActivityHelper activityHelper) {
        this.activityHelper = activityHelper;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onReceive(Context context, Intent intent) {
        //图片点击广播
        if (!"CHAT_PICS_ACTION".equals(intent.getAction())) {
            //清空聊天记录
            if ("CLEAR_CHAT".equals(intent.getAction())) {
                if (activityHelper.adapter != null && activityHelper.adapter.getList() != null) {
                    activityHelper.adapter.getList().clear();
                    activityHelper.adapter.notifyDataSetChanged();
                }
            } else if ("CLOSE_PAGE".equals(intent.getAction())) {//关闭聊天广播
                // The receiver has to be registered with an Activity context, or this cast fails.
                Activity activity = (Activity) context;
                activity.finish();
            } else if ("UPDATE_NAME".equals(intent.getAction())) {//修改聊天名字
                // The name is stored on the helper before the title is set, so later readers of
                // toName see it. A missing extra yields null.
                activityHelper.toName = intent.getStringExtra("CHAT_GROUP_NAME");
                activityHelper.setTitle(activityHelper.toName);
            } else if ("UPDATE_MYNAME".equals(intent.getAction())) {//修改我的昵称
                activityHelper.fromName = intent.getStringExtra("CHAT_GROUP_MYNAME");
                if (activityHelper.adapter != null && activityHelper.adapter.getList() != null) {
                    List<PrivateChatMsg> list = activityHelper.adapter.getList();
                    for (PrivateChatMsg msg : list) {
                        // Only messages whose sender is the logged-in user get the new name. The
                        // list is edited in place, so notifyDataSetChanged is enough to redraw it.
                        if (UserManager.getInstance().isCurrentUser(msg.getFromId()))
                            msg.setFromName(activityHelper.fromName);
                    }
                    activityHelper.adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
