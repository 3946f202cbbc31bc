/*
 * Pairs the user's bean total, a string, with a list of TaskDetail entries; getters only.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

import java.util.List;

/**
 * 任务列表
 */
public class TaskResult extends BaseModel {
    @ApiField("myBean")
    private String myBean;
    @ApiField("tasks")
    private List<TaskDetail> tasks;

    public String getMyBean() {
        return myBean;
    }

    public List<TaskDetail> getTasks() {
        return tasks;
    }
}
