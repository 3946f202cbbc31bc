/*
 * Carries two strings parsed from the "reject" and "top" fields of a response, each exposed only
 * through a getter.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

public class ReviewResult extends BaseModel{
    @ApiField(name = "reject")
    private String reject;
    @ApiField(name = "top")
    private String top;

    public String getReject() {
        return reject;
    }

    public String getTop() {
        return top;
    }
}
