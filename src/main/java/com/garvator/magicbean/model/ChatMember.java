package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

/**
 * A chat contact: id, name and icon from the API. sortLetters is the index letter of the contact
 * list, set on the client ("#" for names that do not start with a letter).
 */
public class ChatMember extends BaseModel {
    @ApiField("id")
    private int id;
    @ApiField("name")
    private String name;
    @ApiField("icon")
    private String icon;

    private String sortLetters;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
