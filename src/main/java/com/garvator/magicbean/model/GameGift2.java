/*
 * Adds a gift id and a gift count, both strings, to the id, name, icon and other fields inherited
 * from GroupBase.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

public class GameGift2 extends GroupBase {
    @ApiField(name = "giftId")
    private String giftId;
    @ApiField(name = "giftNum")
    private String giftNum;

    public String getGiftId() {
        return giftId;
    }

    public String getGiftNum() {
        return giftNum;
    }
}
