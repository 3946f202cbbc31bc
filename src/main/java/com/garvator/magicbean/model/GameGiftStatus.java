/*
 * Tracks a gift's taken flag, status and count on top of GroupBase; take and status have setters
 * so callers can update them locally.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

/**
 * 游戏礼包状态对象
 */
public class GameGiftStatus extends GroupBase {
    @ApiField("isTake")
    private String take;
    @ApiField("status")
    private String status;
    @ApiField("giftNum")
    private String giftNum;

    public String getTake() {
        return take;
    }

    public void setTake(String take) {
        this.take = take;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGiftNum() {
        return giftNum;
    }

    // Other names the callers use for the fields above.
    public String getGiftId() { return getId(); }
    /**
     * Returns the inherited getName value under the title name that callers use.
     */
    public String getTitle() { return getName(); }
}
