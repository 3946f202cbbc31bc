/*
 * Extends PlayingGame with display data under ApiField keys: a time label and time, a count, a
 * status, gift and versus flags, a single CommentInfo and an activation-code count. status,
 * comment and activeCodeNum can be changed by setters, and equality is decided by id alone.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

public class GameDisplayInfo extends PlayingGame {

    @ApiField("displayTimeName")
    private String displayTimeName;

    @ApiField("displayTime")
    private String displayTime;

    @ApiField("displayNum")
    private String displayNum;

    @ApiField("status")
    private String status;

    @ApiField("hasGift")
    private String hasGift;

    @ApiField("isVersusGame")
    private String versusGame;

    /**
     * A single CommentInfo rather than a list, which stays null until one is assigned.
     */
    @ApiField("comment")
    private CommentInfo comment;

    @ApiField(value = "activeCodeNum")
    private String activeCodeNum;

    public String getDisplayTimeName() {
        return displayTimeName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public void setActiveCodeNum(String activeCodeNum) {
        this.activeCodeNum = activeCodeNum;
    }

    public String getDisplayNum() {
        return displayNum;
    }

    public String getStatus() {
        return status;
    }

    public String getHasGift() {
        return hasGift;
    }

    public String getVersusGame() {
        return versusGame;
    }

    public CommentInfo getComment() {
        return comment;
    }

    public void setComment(CommentInfo comment) {
        this.comment = comment;
    }

    public String getActiveCodeNum() {
        return activeCodeNum;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GameDisplayInfo) {
            GameDisplayInfo item = (GameDisplayInfo) o;
            // Two entries match when their ids are equal, whatever their other fields hold; a null
            // id on this object makes the call throw NullPointerException.
            return id.equals(item.getId());
        }

        return false;
    }
}
