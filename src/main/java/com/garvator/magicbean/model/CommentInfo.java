/*
 * Mutable comment record: fields tagged with ApiField keys carry the comment's id, author, text,
 * time, counts, flags, rank and nested ReplyComment list. The position, reply, quote, liked and
 * followed fields have no ApiField key and change only through their setters. Every field has both
 * a getter and a setter, so callers can edit a comment object in place.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

import java.util.List;

public class CommentInfo extends BaseModel {

    @ApiField("id")
    private String id ;

    @ApiField("uid")
    private String uid ;

    @ApiField("nickname")
    private String nickname ;

    @ApiField("headpic")
    private String headpic ;

    @ApiField("content")
    private String content ;

    @ApiField("commentTime")
    private String commentTime ;

    /**
     * supportNumber and commentNumber are Strings, so a caller doing arithmetic on them must parse
     * the text and handle null or non-numeric values itself.
     */
    @ApiField("supportNumber")
    private String supportNumber ;

    @ApiField("commentNumber")
    private String commentNumber ;

    /**
     * Tagged "isBest" but stored as a String. isBest() hands back that text unchanged rather than
     * a boolean, so callers compare its contents.
     */
    @ApiField(value = "isBest")
    private String best;

    /**
     * Follows the same pattern as best: the "isSupport" value stays text and is kept apart from
     * the boolean liked field.
     */
    @ApiField(value = "isSupport")
    private String support;

    /**
     * Replies nested under this comment. The field is null until a list is assigned, so callers
     * should check it before iterating.
     */
    @ApiField(value = "sonComment")
    private List<ReplyComment> sonComment;

    @ApiField(value = "rank")
    private String rank;

    /**
     * Has no ApiField key, holds whatever int a caller stores, and is 0 by default.
     */
    private int position;

    private String replyContent;

    private String replyUser;

    private String quote;

    private String quoteUser;

    /**
     * liked and followed both start false and change only through setLiked and setFollowed.
     */
    private boolean liked ;

    private boolean followed;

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

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getSupportNumber() {
        return supportNumber;
    }

    public void setSupportNumber(String supportNumber) {
        this.supportNumber = supportNumber;
    }

    public String getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(String commentNumber) {
        this.commentNumber = commentNumber;
    }

    /**
     * Despite the is prefix, this returns the raw String, which may be null.
     */
    public String isBest() {
        return best;
    }

    public void setBest(String best) {
        this.best = best;
    }

    public String isSupport() {
        return support;
    }

    public void setSupport(String support) {
        this.support = support;
    }

    public List<ReplyComment> getSonComment() {
        return sonComment;
    }

    public void setSonComment(List<ReplyComment> sonComment) {
        this.sonComment = sonComment;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyUser() {
        return replyUser;
    }

    public void setReplyUser(String replyUser) {
        this.replyUser = replyUser;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public String getQuoteUser() {
        return quoteUser;
    }

    public void setQuoteUser(String quoteUser) {
        this.quoteUser = quoteUser;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
