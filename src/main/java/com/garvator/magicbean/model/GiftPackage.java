/*
 * Groups gifts under one GroupBase entry, with a gift count string from "giftNum" and a list of
 * SurplusInfo from "gifts".
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

import java.util.List;

public class GiftPackage extends GroupBase{
    @ApiField(name = "giftNum")
    private String giftNum;
    @ApiField(name = "gifts")
    private List<SurplusInfo> gifts;

    /**
     * Not parsed; it starts true and only setEnabled changes it, so a freshly parsed package
     * reports enabled.
     */
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public List<SurplusInfo> getGifts() {
        return gifts;
    }
}
