/*
 * Holds one bean record: a type name, an amount and a creation time, all kept as strings and
 * exposed only through getters.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

public class BeanRecord extends BaseModel {
    @ApiField("typeName")
    private String typeName;
    @ApiField("money")
    private String money;
    @ApiField("createTime")
    private String createTime;

    public String getTypeName() {
        return typeName;
    }

    public String getMoney() {
        return money;
    }

    public String getCreateTime() {
        return createTime;
    }
}
