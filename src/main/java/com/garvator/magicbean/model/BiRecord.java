/*
 * Holds one record of three strings, the value, its source and a time, each read from the API
 * field of the same name, with only getters, so values come from parsing alone.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

public class BiRecord  extends BaseModel{
    @ApiField(name = "bi")
    private String bi;
    @ApiField(name = "source")
    private String source;
    @ApiField(name = "time")
    private String time;

    public String getBi() {
        return bi;
    }

    public String getSource() {
        return source;
    }

    public String getTime() {
        return time;
    }
}
