/*
 * Reports the outcome of a sign-in: a result type and message, the experience and bean amounts
 * granted, and a rank limit, all as raw strings.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

/**
 * 签到结果对象
 */
public class SignResult extends BaseModel {
    @ApiField("resultType") private String resultType;
    @ApiField("resultMsg") private String resultMsg;
    @ApiField("expNumber") private String expNumber;
    @ApiField("beanNumber") private String beanNumber;
    @ApiField("rankLimit") private String rankLimit;
    /**
     * Returns the result type string unchanged; no check or conversion happens here.
     */
    public String getResultType() {
        return resultType;
    }
    public String getResultMsg() {
        return resultMsg;
    }
    public String getExpNumber() {
        return expNumber;
    }
    public String getBeanNumber() {
        return beanNumber;
    }
    public String getRankLimit() {
        return rankLimit;
    }
}
