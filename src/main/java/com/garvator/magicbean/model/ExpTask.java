/*
 * Holds a task name and the experience value it gives, both as strings with getters only, so any
 * number parsing is left to callers.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

public class ExpTask extends BaseModel {
    @ApiField("taskName")
    private String taskName;
    @ApiField("expValue")
    private String expValue;

    public String getTaskName() {
        return taskName;
    }

    public String getExpValue() {
        return expValue;
    }
}
