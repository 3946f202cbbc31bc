/*
 * Reads the room's occupants on a background thread and turns each into a ChatGroupMember tagged
 * with the room address. It then hands the list to the helper's user-list listener on the main
 * thread.
 */
package com.garvator.magicbean.chat.helper;

import android.os.AsyncTask;

import com.garvator.magicbean.chat.entity.ChatGroupMember;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 后台读取聊天室在线成员（昵称为 名字|id|时间），结果交给OnUserListListener
 */
class FindUserListTask extends AsyncTask<Void, Void, List<ChatGroupMember>> {
    final MultiChatHelper helper;

    FindUserListTask(MultiChatHelper helper) {
        this.helper = helper;
    }

    @Override
    protected List<ChatGroupMember> doInBackground(Void... params) {
        List<ChatGroupMember> users = new ArrayList<>();
        // With no room joined, the listener still gets an empty list rather than nothing.
        if (helper.multiUserChat == null) {
            return users;
        }
        Iterator<String> occupants = helper.multiUserChat.getOccupants();
        while (occupants.hasNext()) {
            // Occupants for which parseUserInfo returns null are dropped. For the rest, info[0] is
            // taken as the member id and info[1] as the name.
            String[] info = helper.parseUserInfo(occupants.next());
            if (info != null) {
                ChatGroupMember member = new ChatGroupMember();
                member.setSessionid(helper.multiUserChat.getRoom());
                member.setMid(info[0]);
                member.setName(info[1]);
                users.add(member);
            }
        }
        return users;
    }

    @Override
    protected void onPostExecute(List<ChatGroupMember> users) {
        if (helper.onUserListListener != null) {
            helper.onUserListListener.onUserList(users);
        }
    }
}
