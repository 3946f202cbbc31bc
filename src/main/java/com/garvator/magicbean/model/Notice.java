/*
 * Represents one scrolling notice with its title, its time text and the jump URL to open, each a
 * read-only string.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

/**
 * 滚动消息
 */
public class Notice extends BaseModel {
    @ApiField("jumpUrl")
    private String jumpUrl;
    @ApiField("title")
    private String title;
    @ApiField("time")
    private String time;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
