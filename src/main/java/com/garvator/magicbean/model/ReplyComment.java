/*
 * Holds one reply comment: mapped ids and nicknames for the author and the replied-to user plus
 * the content, and local fields for display text, a formatted author and a read flag. The mapped
 * fields have setters, so callers can build or edit replies locally.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

/**
 * 回复或者调戏的评论对象
 */
public class ReplyComment extends BaseModel {
    @ApiField("id")
    private String id;

    @ApiField("uid")
    private String uid;

    @ApiField("nickname")
    private String nickname;

    @ApiField("replyUid")
    private String replyUid;

    @ApiField("replyNickname")
    private String replyNickname;

    @ApiField("content")
    private String content;
    /**
     *用于显示的文本
     */
    private String text;
    /**
     * 用于显示的作者
     */
    private transient SpannableText author;
    /**
     * true表示已经阅读
     */
    private boolean read;
    public String getId() {
        return id;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public String getUid() {
        return uid;
    }
    
    public void setUid(String uid) {
        this.uid = uid;
    }
    
    public String getNickname() {
        return nickname;
    }
    
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    
    public String getReplyUid() {
        return replyUid;
    }
    
    public void setReplyUid(String replyUid) {
        this.replyUid = replyUid;
    }
    
    public String getReplyNickname() {
        return replyNickname;
    }
    
    public void setReplyNickname(String replyNickname) {
        this.replyNickname = replyNickname;
    }
    
    public String getContent() {
        return content;
    }
    
    public void setContent(String content) {
        this.content = content;
    }
    
    /**
     * The author field is transient, so Java serialization skips it and a deserialized copy
     * returns null here until setAuthor runs again.
     */
    public SpannableText getAuthor() {
        return author;
    }
    
    public void setAuthor(SpannableText author) {
        this.author = author;
    }

    /**
     * The read flag starts false and changes only through setRead.
     */
    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * Returns the display text field, which has no ApiField mapping and no setter in this class.
     */
    public String getText() {
        return text;
    }
}
