/*
 * Stored row of the chatsession table, with a generated integer id and the sessionid that
 * identifies the conversation. Equality and hashing rest on sessionid alone, so two rows with
 * different ids but the same sessionid are equal and hash alike; a set or contains check then
 * treats them as one conversation. The last message, the head image URL and ostype have no @Column
 * and live only in memory for the list view.
 */
package com.garvator.magicbean.chat.entity;

import com.garvator.magicbean.common.base.model.BaseModel;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A row of the session list: one private chat, group chat or system/dynamic channel
 * ({@link ChatSessionType}), with unread count, pin (top), mute (disturb) and status (1 shown,
 * 0 hidden). privateChatMsg is its last message (content already a preview) and is not stored
 * with the session. Two sessions are equal when their sessionid is.
 */
@Table(name = "chatsession")
public class ChatSession extends BaseModel {
    /**
     * Only a setter is shown for the id, and it takes no part in equals or hashCode.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "sessionid")
    private String sessionid;
    @Column(name = "name")
    private String name;
    @Column(name = "type")
    private int type;
    @Column(name = "status")
    private int status;
    @Column(name = "noreads")
    private int noreads;
    @Column(name = "top")
    private int top;
    @Column(name = "disturb")
    private int disturb;
    @Column(name = "contacts")
    private int contacts;
    @Column(name = "time")
    private long time;
    @Column(name = "content")
    private String content;

    private PrivateChatMsg privateChatMsg;
    /**
     * Only a setter exists for this field, and it is not stored.
     */
    private String lastDynamicHeadUrl;
    /** Sender's system of the last dynamic message ("2" is iOS). */
    private String ostype;

    public void setId(int id) {
        this.id = id;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getNoreads() {
        return noreads;
    }

    public void setNoreads(int noreads) {
        this.noreads = noreads;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getDisturb() {
        return disturb;
    }

    public void setDisturb(int disturb) {
        this.disturb = disturb;
    }

    public int getContacts() {
        return contacts;
    }

    public void setContacts(int contacts) {
        this.contacts = contacts;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public PrivateChatMsg getPrivateChatMsg() {
        return privateChatMsg;
    }

    public void setPrivateChatMsg(PrivateChatMsg privateChatMsg) {
        this.privateChatMsg = privateChatMsg;
    }

    public void setLastDynamicHeadUrl(String lastDynamicHeadUrl) {
        this.lastDynamicHeadUrl = lastDynamicHeadUrl;
    }

    public String getOstype() {
        return ostype;
    }

    public void setOstype(String ostype) {
        this.ostype = ostype;
    }

    @Override
    public boolean equals(Object o) {
        // With a null sessionid the result is false for every argument, the same object included.
        // Otherwise any ChatSession with an equal sessionid matches, whatever its id, name or
        // counts.
        return o instanceof ChatSession && sessionid != null
                && sessionid.equals(((ChatSession) o).sessionid);
    }

    @Override
    public int hashCode() {
        // A null sessionid hashes to 0. Like equals, the hash uses sessionid alone, so equal
        // sessions always share a hash.
        return sessionid == null ? 0 : sessionid.hashCode();
    }

    @Override
    public String toString() {
        // Leaves out id, contacts, content and the fields that are not stored.
        return "ChatSession{sessionid=" + sessionid + ", name=" + name + ", type=" + type
                + ", status=" + status + ", noreads=" + noreads + ", top=" + top
                + ", disturb=" + disturb + ", time=" + time + "}";
    }
}
