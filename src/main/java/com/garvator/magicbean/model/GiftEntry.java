package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

import java.io.Serializable;

/**
 * PlayingGame plus a surplus string; it is Serializable, and GiftCardDetail holds a list of these.
 */
public class GiftEntry extends PlayingGame implements Serializable{
    @ApiField(name = "surplus")
    private String surplus;

    public String getSurplus() {
        return surplus;
    }

    // Other names the callers use for the fields above.
    public String getGiftId() { return getId(); }
    public String getIconUrl() { return getIcon(); }
}
