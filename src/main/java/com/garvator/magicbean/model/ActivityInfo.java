/*
 * Read-only holder for one activity entry: its link, title, image and time, each kept as a String
 * under its ApiField key, with getters and no setters.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

public class ActivityInfo extends BaseModel {

    @ApiField("activityUrl")
    private String activityUrl ;

    @ApiField("title")
    private String title ;

    @ApiField("image")
    private  String image;

    @ApiField("time")
    private String time;


    public String getActivityUrl() {
        return activityUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() { return image; }

    public String getTime() {
        return time;
    }

}
