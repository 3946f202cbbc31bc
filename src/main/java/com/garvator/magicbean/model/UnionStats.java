/*
 * Adds the union count and the user count to GroupBase, both as raw strings.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

/**
 * 工会统计数据
 */
public class UnionStats extends GroupBase {
    @ApiField("unionNum")
    private String unionNum;
    @ApiField("userNum")
    private String userNum;

    public String getUnionNum() {
        return unionNum;
    }

    public String getUserNum() {
        return userNum;
    }
}
