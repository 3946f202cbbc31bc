/*
 * One income record: date, type, price, status and game name, each a String under its ApiField key
 * and read-only. price stays text as received, so any sum needs parsing by the caller.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

public class IncomeDetail extends BaseModel{

    @ApiField("date")
    private String date ;

    @ApiField("type")
    private String type ;

    @ApiField("price")
    private String price ;

    @ApiField("status")
    private String status;

    @ApiField("gameName")
    private String gameName;

    public String getDate() {
        return date;
    }

    public String getType() {
        return type;
    }


    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getGameName() {
        return gameName;
    }

}
