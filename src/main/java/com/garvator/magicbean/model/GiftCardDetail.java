/*
 * Describes one gift card in full: the remaining count, content, a comment, game and platform, a
 * time, the card number, how to use it and its condition, a list of hot gifts, a recharge game
 * name and a new game id. The id, name and icon come from GroupBase, and getImage returns that
 * same icon under another name. The fields are protected, so subclasses can read them directly.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the fields this class declares; those inherited from GroupBase are
 * written only if GroupBase itself is serializable.
 */
public class GiftCardDetail extends GroupBase implements Serializable {
    @ApiField(name = "surplus")
    protected String surplus;
    @ApiField(name = "content")
    protected String content;
    @ApiField(name = "comment")
    protected String comment;
    @ApiField(name = "game")
    protected String game;
    @ApiField(name = "platform")
    protected String platform;
    @ApiField(name = "time")
    protected String time;
    @ApiField(name = "cardno")
    protected String cardno;
    @ApiField(name = "useMethod")
    protected String useMethod;
    @ApiField(name = "condition")
    protected String condition;
    @ApiField(name = "hotGift")
    protected List<GiftEntry> hotGift;
    @ApiField(name = "rechargeGameName")
    protected String rechargeGameName;
    @ApiField(name = "newGameId")
    protected String newGameId;

    public List<GiftEntry> getHotGift() {
        return hotGift;
    }

    public String getCondition() {
        return condition;
    }

    public String getSurplus() {
        return surplus;
    }

    public String getContent() {
        return content;
    }

    public String getComment() {
        return comment;
    }

    public String getGame() {
        return game;
    }

    public String getPlatform() {
        return platform;
    }

    public String getTime() {
        return time;
    }

    public String getCardno() {
        return cardno;
    }


    /**
     * The only setter here, so the card number is the one value callers can replace after parsing.
     */
    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public String getUseMethod() {
        return useMethod;
    }

    public String getRechargeGameName() {
        return rechargeGameName;
    }

    public String getNewGameId() {
        return newGameId;
    }

    // Other names the callers use for the fields above.
    public String getImage() { return getIcon(); }
}
