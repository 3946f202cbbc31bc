/*
 * Sends the activity's trimmed input text to every group in ReleaseMessageActivity.childs through
 * ChatServiceHelper. For each group it uses the sender's stored member name when one exists, and
 * the account nickname otherwise. Afterwards it signals completion by sending message 0 to the
 * activity's handler.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.chat.db.ChatGroupMemberDBHelper;
import com.garvator.magicbean.chat.entity.ChatGroupMember;
import com.garvator.magicbean.chat.helper.ChatServiceHelper;
import com.garvator.magicbean.model.GroupDetail;
import com.garvator.magicbean.session.UserManager;

class SendMessagesTask implements Runnable{

    final ReleaseMessageActivity activity;

    SendMessagesTask(ReleaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        for(GroupDetail group : activity.childs) {
            int userId = UserManager.getInstance().getUserEntity().getUserId();
            String chatGroupId = group.getChatGroupId();
            String body = activity.edit.getText().toString().trim();
            // A new ChatGroupMemberDBHelper is created for each group. The lookup is keyed by chat
            // group id and by the current user id as a string.
            ChatGroupMemberDBHelper memberDBHelper = new ChatGroupMemberDBHelper(activity, userId);
            ChatGroupMember member = memberDBHelper.find(chatGroupId, String.valueOf(userId));
            String nickName = UserManager.getInstance().getUserEntity().getNickName();
            // The stored member name overrides the account nickname only when this user has a
            // member record for the group.
            if(member != null) {
                nickName = member.getName();
            }
            ChatServiceHelper.getInstance().sendMessage(chatGroupId, group.getName(), 1, body, "", nickName, 2);
        }

        // This message is sent once after the loop, whatever the group count, so SendResultHandler
        // still runs when childs is empty.
        activity.handler.sendEmptyMessage(0);
    }
}
