/*
 * Pairs a price with the source it was booked from, both as public raw strings.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

/**
 * 价格和对应的预定来源
 */
public class PriceSource extends BaseModel {
    @ApiField("source")
    public String source;
    @ApiField("price")
    public String price;
}
