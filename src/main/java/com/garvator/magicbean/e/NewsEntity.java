package com.garvator.magicbean.e;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

/**
 * A news entry: its tab label ("bottom:top"), picture, title, read count, time, text and follow
 * count, all kept as the strings they arrive as.
 */
public class NewsEntity extends BaseModel {

    @ApiField("tabInfo")
    private String tabInfo;

    @ApiField("image")
    private String image;

    @ApiField("title")
    private String title;

    @ApiField("readCount")
    private String readCount;

    @ApiField("time")
    private String time;

    @ApiField("content")
    private String content;

    @ApiField("attention")
    private String attention;

    public String getTabInfo() {
        return tabInfo;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getReadCount() {
        return readCount;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getAttention() {
        return attention;
    }
}
