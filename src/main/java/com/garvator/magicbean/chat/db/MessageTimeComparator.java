/*
 * Orders chat messages by ascending time; ChatMsgDBHelper uses it to put a page fetched newest
 * first back into reading order.
 */
package com.garvator.magicbean.chat.db;

import com.garvator.magicbean.chat.entity.PrivateChatMsg;

import java.util.Comparator;

class MessageTimeComparator implements Comparator<PrivateChatMsg> {

    final ChatMsgDBHelper helper;

    MessageTimeComparator(ChatMsgDBHelper helper) {
        this.helper = helper;
    }

    @Override
    public int compare(PrivateChatMsg lhs, PrivateChatMsg rhs) {
        return compareTime(lhs, rhs);
    }

    public int compareTime(PrivateChatMsg lhs, PrivateChatMsg rhs) {
        // Returns -1, 0 or 1 from direct comparisons. Example: times 5 and 9 give -1, so the
        // earlier message sorts first.
        return lhs.getTime() == rhs.getTime() ? 0 : (lhs.getTime() > rhs.getTime() ? 1 : -1);
    }
}
