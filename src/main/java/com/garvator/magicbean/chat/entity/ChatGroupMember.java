package com.garvator.magicbean.chat.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The name a member (mid) goes by in one group chat (sessionid).
 */
@Table(name = "chatgroupmember")
public class ChatGroupMember {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "sessionid")
    private String sessionid;
    @Column(name = "mid")
    private String mid;
    @Column(name = "name")
    private String name;

    /**
     * Only a setter exists for the session here; FindUserListTask sets it to the room address when
     * it reads members from a room.
     */
    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
