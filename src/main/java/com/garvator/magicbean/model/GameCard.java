/*
 * Describes one gift card: its numeric id and count, display name and icon, all read-only after
 * mapping.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

/**
 * 礼包卡对象
 */
public class GameCard extends BaseModel {
    @ApiField("id")
    private int id;

    @ApiField("name")
    private String name;

    /**
     * Mapped as an int, unlike most model fields here, which stay strings.
     */
    @ApiField("number")
    private int number;

    @ApiField("icon")
    private String icon;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public String getIcon() {
        return icon;
    }
}
