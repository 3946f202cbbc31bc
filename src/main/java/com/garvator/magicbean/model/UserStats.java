package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

/**
 * 用户统计数据
 */
public class UserStats extends GroupBase {
    /**
     * The nickname and userNum stay as raw strings.
     */
    @ApiField("nickname")
    private String nickname;
    @ApiField("userNum")
    private String userNum;

    public String getNickname() {
        return nickname;
    }

    public String getUserNum() {
        return userNum;
    }

    // Other names the callers use for the fields above.
    public String getChairman() { return nickname; }
}
