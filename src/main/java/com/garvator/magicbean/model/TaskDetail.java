/*
 * Describes one task with its id, name, status, bean amount, task count and type, all kept as
 * strings behind getters. TaskResult holds a list of these. Callers must parse beanNumber and
 * taskNumber before doing any arithmetic with them.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

/**
 * 任务详情
 */
public class TaskDetail extends BaseModel {

    /**
     * The task's identifier, read by getTaskId; unlike the fields below it carries no note.
     */
    @ApiField("taskId")
    private String taskId;
    //任务名称
    @ApiField("taskName")
    private String taskName;

    //状态
    @ApiField("status")
    private String status;

    //魔豆数量
    @ApiField("beanNumber")
    private String beanNumber;

    //任务数量
    @ApiField("taskNumber")
    private String taskNumber;

    //类型
    @ApiField("type")
    private String type;

    public String getTaskName() {
        return taskName;
    }

    public String getBeanNumber() {
        return beanNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskNumber() {
        return taskNumber;
    }

    public String getType() {
        return type;
    }

    public String getTaskId() {
        return taskId;
    }
}
