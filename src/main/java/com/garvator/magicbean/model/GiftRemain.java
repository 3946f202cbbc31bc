package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

/**
 * Adds three Strings to PlayingGame under ApiField keys, surplus, remains and status, with getters
 * only; getGiftId returns the inherited id through getId under another name.
 */
public class GiftRemain extends PlayingGame {
    @ApiField(value = "surplus")
    private String surplus;
    @ApiField(value = "remains")
    private String remains;
    @ApiField(value = "status")
    private String status;

    public String getSurplus() {
        return surplus;
    }

    public String getRemains() {
        return remains;
    }

    public String getStatus() {
        return status;
    }

    // Other names the callers use for the fields above.
    public String getGiftId() { return getId(); }
}
