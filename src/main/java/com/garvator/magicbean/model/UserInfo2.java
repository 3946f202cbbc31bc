/*
 * Holds a user's id, icon and nickname from the response plus a local visible flag.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

/**
 * 用户数据对象
 */
public class UserInfo2 extends BaseModel {
    @ApiField("id")
    private String id;
    @ApiField("icon")
    private String icon;
    @ApiField("nickname")
    private String nickname;
    /**
     * Not mapped from the response; it starts true and changes only through setVisible.
     */
    private boolean visible = true;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }
}
