/*
 * Describes one task entry as listed by TaskCenter: name, an int reward, experience and bean caps,
 * a type, a finished flag and an untagged progress int. Unlike most models here, most of its
 * fields have setters, so callers can adjust an entry after reading it.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

/** 任务模型 */
public class TaskItem extends BaseModel{
    @ApiField("name")
    private String name;
    /**
     * An int tagged "unicon", unlike the string fields around it.
     */
    @ApiField("unicon")
    private int reward;
    @ApiField("jingyanMax")
    private String experienceMax;
    @ApiField("biMax")
    private String beanMax;
    @ApiField("type")
    private String type;
    private int progress;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExperienceMax() {
        return experienceMax;
    }

    public String getBeanMax() {
        return beanMax;
    }

    public String getFinished() {
        return finished;
    }

    public void setFinished(String finished) {
        this.finished = finished;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    /**
     * Declared last but still initialised at construction like any field, so getFinished returns
     * "0" until setFinished or a tagged value replaces it.
     */
    @ApiField("isFinished")
    private String finished = "0";
}
