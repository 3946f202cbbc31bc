/*
 * Holds two free strings, first and second, with plain getters and setters. Neither carries an
 * @ApiField tag, unlike most models here.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.base.model.BaseModel;

/** 两部分内容模型 */
public class TextPair extends BaseModel{
    private String first,second;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
