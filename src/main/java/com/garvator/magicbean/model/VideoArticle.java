/*
 * Holds one video item, with its title, top image, label, time, description and video URL. All are
 * strings with getters only and no defaults, so any unfilled value reads as null.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

/** 视频直播模型 */
public class VideoArticle extends BaseModel {

    @ApiField("title")
    private String title;
    @ApiField("topImage")
    private String topImage;
    @ApiField("label")
    private String label;
    @ApiField("time")
    private String time;
    @ApiField("desc")
    private String desc;
    @ApiField("videoUrl")
    private String videoUrl;

    public String getTitle() {
        return title;
    }

    public String getTopImage() {
        return topImage;
    }

    public String getLabel() {
        return label;
    }

    public String getTime() {
        return time;
    }

    public String getDesc() {
        return desc;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
