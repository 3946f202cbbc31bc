/*
 * Extends PayOrderResult with the parameters of a WeChat payment request: nonce, sign, package,
 * prepay id and timestamp.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

/**
 * 微信支付参数
 */
public class WechatPayParams extends PayOrderResult {
    @ApiField("noncestr")
    public String nonceStr;
    /**
     *签名信息
     */
    @ApiField("sign")
    public String sign;

    /**
     * Named packageValue because package is a reserved word in Java; it still reads the package
     * key.
     */
    @ApiField("package")
    public String packageValue;
    /**
     * 预付信息
     */
    @ApiField("prepayid")
    public String prepayId;

    @ApiField("timestamp")
    public String timestamp;
}
