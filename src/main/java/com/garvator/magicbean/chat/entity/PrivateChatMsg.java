/*
 * A chat message persisted by xUtils in the "chatmsg" table, extending ChatMsgExtend with the
 * other party's id and a session type stored as a plain int.
 */
package com.garvator.magicbean.chat.entity;

import org.xutils.db.annotation.Table;

@Table(name="chatmsg")
public class PrivateChatMsg extends ChatMsgExtend {

    /**当前用户对应的ID**/
    protected String toId;
    /**当前会话的类型**/
    protected int sessionType;

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public int getSessionType() {
        return sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }
}
