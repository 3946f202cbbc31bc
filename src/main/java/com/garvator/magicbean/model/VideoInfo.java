/*
 * One video entry: id, title, cover image and video time, each a String under its ApiField key,
 * with getters only and each null until assigned.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

public class VideoInfo extends BaseModel {

    @ApiField("videoId")
    private String videoId;

    @ApiField("title")
    private String title;

    @ApiField("videoImage")
    private String videoImage;

    @ApiField("videoTime")
    private String videoTime;

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public String getVideoTime() {
        return videoTime;
    }
}
