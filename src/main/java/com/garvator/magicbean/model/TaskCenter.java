/*
 * Groups a task overview into an experience total and a bean total, both strings, and two TaskItem
 * lists for daily and first-time tasks. Callers get read-only getters.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

import java.util.List;

/** 任务中心模型 */
public class TaskCenter extends BaseModel {

    /**
     * The tag "jingyan" differs from the Java name experience, as "bi" does from bean; renaming a
     * field leaves its tag unchanged.
     */
    @ApiField("jingyan")
    private String experience;
    @ApiField("bi")
    private String bean;

    @ApiField("dayTask")
    private List<TaskItem> dayTasks;
    @ApiField("firstTask")
    private List<TaskItem> firstTasks;

    public String getExperience() {
        return experience;
    }

    public String getBean() {
        return bean;
    }

    public List<TaskItem> getDayTasks() {
        return dayTasks;
    }

    public List<TaskItem> getFirstTasks() {
        return firstTasks;
    }
}
