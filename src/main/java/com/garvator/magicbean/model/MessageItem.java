/*
 * Holds one message as parsed from the API: the sender's id, icon and nickname, a time, a type, a
 * news id and the content, all kept as strings. There are only getters, so every value comes from
 * parsing, and type stays a string, so any check against it is a string comparison.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

public class MessageItem extends BaseModel {
    @ApiField(name = "fromId")
    private String fromId;
    @ApiField(name = "time")
    private String time;
    @ApiField(name = "icon")
    private String icon;
    @ApiField(name = "nickname")
    private String nickname;
    @ApiField(name = "type")
    private String type;
    @ApiField(name = "newsId")
    private String newsId;
    @ApiField(name = "content")
    private String content;

    public String getFromId() {
        return fromId;
    }

    public String getTime() {
        return time;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public String getType() {
        return type;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getContent() {
        return content;
    }
}
