/*
 * Base chat message with sender id, sender name, text and a time value. xUtils @Column annotations
 * map the fields, but this class has no @Table of its own. The fields are protected, so subclasses
 * such as ChatMsgExtend read them directly in their own toString.
 */
package com.garvator.magicbean.chat.entity;

import com.garvator.magicbean.common.base.model.BaseModel;

import org.xutils.db.annotation.Column;

/**
 * A chat message as the rooms deliver it: sender, text and time (ms).
 */
public class ChatMsg extends BaseModel {
    @Column(name = "fromid")
    protected String fromId;
    @Column(name = "fromname")
    protected String fromName;
    @Column(name = "content")
    protected String content;
    @Column(name = "time")
    protected long time;

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * The output starts with the runtime class's simple name, so a subclass that does not override
     * this method is logged under its own name.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + "{fromId=" + fromId + ", fromName=" + fromName
                + ", content=" + content + ", time=" + time + "}";
    }
}
