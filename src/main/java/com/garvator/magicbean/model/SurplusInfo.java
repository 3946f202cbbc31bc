/*
 * A GroupBase with one added String, surplus, held under its ApiField key and read-only.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

public class SurplusInfo extends GroupBase {
    @ApiField(value = "surplus")
    private String surplus;

    public String getSurplus() {
        return surplus;
    }
}
