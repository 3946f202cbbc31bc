/*
 * Adds a mapped degree value and a tag string to UserProfile3; the tag has no ApiField mapping and
 * is set only through setTag.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

/**
 * 每个等级的配置信息
 */
public class DegreeTag extends UserProfile3 {
    @ApiField(value = "degree") private String degree;

    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getDegree() {
        return degree;
    }
}
