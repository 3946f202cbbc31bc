/*
 * Extends the base message with the columns the chat code stores and routes by, plus two transient
 * fields used while a message is shown. The uuid column is the id with autoGen false, so callers
 * must set it before the message is saved. copy() relies on Object.clone, which the Cloneable
 * marker permits, and gives a new object whose fields point at the same values.
 */
package com.garvator.magicbean.chat.entity;

import android.text.SpannableStringBuilder;

import org.xutils.db.annotation.Column;

/**
 * A chat message with its uuid (the XMPP packet id, also its key in the database), session,
 * {@link ChatMsgType} type, extra data (JSON), {@link ChatMsgStatus} status and, for group chats,
 * the group name. playSound and cacheContent are view state and are not stored.
 */
public class ChatMsgExtend extends ChatMsg implements Cloneable {
    /**
     * The caller supplies this key; it is not generated, so it must be set before the message is
     * saved.
     */
    @Column(name = "uuid", isId = true, autoGen = false)
    protected String uuid;
    @Column(name = "sessionid")
    protected String sessionid;
    @Column(name = "type")
    protected int type;
    @Column(name = "data")
    protected String data;
    @Column(name = "status")
    protected int status;
    @Column(name = "groupname")
    protected String groupName;

    protected transient boolean playSound;
    /**
     * Holds a prepared styled form of the content. copy() shares this reference, so a change to
     * its spans shows in both copies.
     */
    protected transient SpannableStringBuilder cacheContent;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isPlaySound() {
        return playSound;
    }

    public void setPlaySound(boolean playSound) {
        this.playSound = playSound;
    }

    public SpannableStringBuilder getCacheContent() {
        return cacheContent;
    }

    public void setCacheContent(SpannableStringBuilder cacheContent) {
        this.cacheContent = cacheContent;
    }

    /**
     * A shallow copy of the same class.
     */
    public ChatMsgExtend copy() {
        // The class implements Cloneable, so clone does not throw here; the AssertionError only
        // satisfies the checked exception.
        try {
            return (ChatMsgExtend) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lists the stored columns on one line for logging and leaves out playSound and cacheContent.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + "{uuid=" + uuid + ", sessionid=" + sessionid
                + ", type=" + type + ", status=" + status + ", fromId=" + fromId
                + ", fromName=" + fromName + ", groupName=" + groupName + ", content=" + content
                + ", data=" + data + ", time=" + time + "}";
    }
}
