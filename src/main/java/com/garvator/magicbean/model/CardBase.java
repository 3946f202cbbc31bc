/*
 * Holds a card's id, name and icon, mapped by @ApiField from the API fields of the same names. It
 * offers getters only and no setters.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

public class CardBase extends BaseModel {
    @ApiField("id")
    private String id;
    @ApiField("name")
    private String name;
    @ApiField("icon")
    private String icon;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
