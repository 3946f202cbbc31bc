/*
 * Carries only an order number string, read through a single getter.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

public class OrderInfo extends BaseModel {
    @ApiField("orderNo")
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
