/*
 * One news entry: id, image, time, description and title as Strings under ApiField keys, with
 * getters and no setters. time stays text as received rather than a parsed date.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

public class NewsItem extends BaseModel {

    @ApiField("id")
    private String id ;

    @ApiField("image")
    private String image ;

    @ApiField("time")
    private String time ;

    @ApiField("desc")
    private String desc ;

    @ApiField("title")
    private String title ;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTime() {
        return time;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }
}
