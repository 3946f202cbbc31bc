/*
 * Adds to GroupBase the gift count and the isTake flag, both kept as raw strings.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

/**
 * 游戏礼包对象
 */
public class GameGift extends GroupBase {
    @ApiField("isTake")
    private String take;
    @ApiField("giftNum")
    private String giftNum;

    public String getGiftNum() {
        return giftNum;
    }

    public String getTake() {
        return take;
    }
}
