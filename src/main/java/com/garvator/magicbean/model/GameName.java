/*
 * Wraps one game name String under the ApiField key "name", read through getName.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

public class GameName extends BaseModel{

    @ApiField("name")
    private String name ;


    public String getName() {
        return name;
    }
}
